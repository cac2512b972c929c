/*
 * Drives the ICE screen. loadHome reads the full account, decides from its ICE account and expiry
 * whether the service is available, and only then fetches the ICE calls; requestChannel fetches
 * channel details through a ChannelPresenter it owns. Requests run on an I/O thread, and results
 * reach the attached IceView on the main thread.
 */
package com.prilerix.edtpatient.section.fragment.home;

import android.text.TextUtils;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

public class IcePresenter extends ViewAttacher<IceView> {

    private EhcapBaseActivity activity;
    private PatientApi apiService;
    private ChannelPresenter channelPresenter;

    public IcePresenter(EhcapBaseActivity activity) {
        this.activity = activity;
        apiService = activity.mApiService;
        channelPresenter = new ChannelPresenter(activity);
    }

    public void requestChannel(String channelCode) {
        // The chained FlagBuilder calls set the flags that become the subscriber's loading and
        // error arguments, and IceChannelCallback then routes the result to this presenter's view.
        channelPresenter.enableFlag().deactivate()
                .fetchChannel(channelCode, new IceChannelCallback(this));
    }

    public void loadHome() {
        apiService.getAccount("full")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> {
                    EhPatientDetail ehPatientDetail = response.body();
                    // A missing body or an empty expiry means no ICE service.
                    if (ehPatientDetail == null || TextUtils.isEmpty(ehPatientDetail.getIce_expire())) {
                        activity.runOnUiThread(() -> view.showIceUnavailable());
                        return rx.Observable.empty();
                    } else {
                        boolean isPDF = ehPatientDetail.isIceServiceAvalible(ehPatientDetail.getIce_account(), ehPatientDetail.getIce_expire());
                        if (isPDF) {
                            return apiService.getIceCalls();
                        } else {
                            activity.runOnUiThread(() -> view.showIceUnavailable());
                            return rx.Observable.empty();
                        }
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IceCallSubscriber(this, activity, true, false));

    }
}

/*
 * Drives the home screen: it loads home data for a date window, checks whether the patient's ICE
 * service is usable before fetching its calls, and requests channel details through a
 * ChannelPresenter it owns. Network work runs on an I/O thread, and results are shown on the main
 * thread through the attached HomeView. The activity field is package-visible so that
 * HomeSubscriber can post to its UI thread.
 */
package com.prilerix.edtpatient.section.fragment.home;

import android.text.TextUtils;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;
import com.prilerix.framework_common.util.DateUtil;
import com.prilerix.framework_common.util.DateUtils;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.Date;

public class HomePresenter extends ViewAttacher<HomeView> {

    EhcapBaseActivity activity;
    private PatientApi apiService;
    private ChannelPresenter channelPresenter;

    public HomePresenter(EhcapBaseActivity activity) {
        this.activity = activity;
        apiService = activity.mApiService;
        channelPresenter = new ChannelPresenter(activity);
    }

    public void loadIceStatus() {
        apiService.getAccount("full")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ehPatientDetailResponse -> {
                    EhPatientDetail detail = ehPatientDetailResponse.body();
                    if (detail != null) {
                        if (!TextUtils.isEmpty(detail.getIce_expire())) {
                            boolean isPDF = detail.isIceServiceAvalible(detail.getIce_account(), detail.getIce_expire());
                            if (isPDF) {
                                return apiService.getIceCalls();
                            } else {
                                activity.runOnUiThread(() -> view.showIceUnavailable());
                                return rx.Observable.empty();
                            }
                        }
                    }
                    // Reached for a null body or an empty expiry string.
                    activity.runOnUiThread(() -> view.showIceUnavailable());
                    return rx.Observable.empty();
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HomeIceCallSubscriber(this, activity, true, false));

    }

    public void requestChannel(String channelCode) {
        // The chained calls return the channel presenter with its flags set before the fetch, and
        // ChannelCallback routes the result to this presenter's view.
        channelPresenter.enableFlag().deactivate()
                .fetchChannel(channelCode, new ChannelCallback(this));
    }

    public void loadHome() {

        // The window runs from offset -7 to offset 1, and both ends are formatted as yyyy-MM-dd
        // for getHome.
        Date startDate = DateUtil.getDateByOffset(-7);
        Date endDate = DateUtil.getDateByOffset(1);

        String startDateTime = DateUtils.formatDateWithPattern(startDate, "yyyy-MM-dd");
        String endDateTime = DateUtils.formatDateWithPattern(endDate, "yyyy-MM-dd");

        apiService.getHome(startDateTime, endDateTime, "ECG_MEASURE")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HomeSubscriber(this, activity, true, false));
    }
}

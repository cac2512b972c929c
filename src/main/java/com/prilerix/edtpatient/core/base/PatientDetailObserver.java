/*
 * Rx subscriber for a patient-detail request that starts the second half of a refresh. On a
 * non-null body it fetches the patient's channel. The flags it keeps are read later by
 * ChannelRefreshCallback, which completes the update.
 */
package com.prilerix.edtpatient.core.base;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.section.fragment.home.ChannelPresenter;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

class PatientDetailObserver extends LoadingSubscriber<Response<EhPatientDetail>> {
    final EhcapBaseActivity activity;
    final boolean showLoading;
    final boolean forceReload;

    PatientDetailObserver(EhcapBaseActivity activity, BaseActivity context, boolean showLoading, boolean forceReload) {
        super(context);
        this.activity = activity;
        this.showLoading = showLoading;
        this.forceReload = forceReload;
    }

    @Override
    public void onNext(Response<EhPatientDetail> response) {
        EhPatientDetail detail = response.body();
        // A response with no body, such as an error status, ends the refresh here. No channel
        // fetch, session update or event follows.
        if (detail == null) {
            return;
        }
        new ChannelPresenter(activity.mContext).fetchChannel(detail.getChannel(), new ChannelRefreshCallback(this, detail));
    }
}

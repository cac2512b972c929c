/*
 * Shows the account's cash balance from a network response on the fragment, and ends the
 * fragment's pull-to-refresh on error or on completion.
 */
package com.dalrelio.patient.section.aboutme;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.doctor.FundInfoBean;

import retrofit2.Response;

class FundInfoSubscriber extends LoadingSubscriber<Response<FundInfoBean>> {

    final AboutMeFragment fragment;

    FundInfoSubscriber(AboutMeFragment aboutMeFragment) {
        this.fragment = aboutMeFragment;
    }

    @Override
    public void onNext(Response<FundInfoBean> response) {
        // A missing body or an empty cash string leaves both cashBalance and the displayed text as
        // they were before.
        if (response.body() != null && !TextUtils.isEmpty(response.body().getCash())) {
            fragment.cashBalance =response.body().getCash();
            fragment.mTvCardMoneyBalance.setText(fragment.cashBalance + "");
        }
    }

    @Override
    public void onError(PostOkModel okModel) {
        super.onError(okModel);
        fragment.stopRefresh();
    }

    @Override
    public void onCompleted() {
        fragment.stopRefresh();
    }
}

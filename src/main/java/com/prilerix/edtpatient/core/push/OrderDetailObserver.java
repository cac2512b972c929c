/*
 * Subscriber that opens the visit order detail screen once the request emits. It reuses the intent
 * handed in by the caller, so any extras already on it travel along. It sets the huid extra,
 * replacing any earlier one, and points the intent at the detail class before starting it.
 */
package com.prilerix.edtpatient.core.push;

import android.content.Intent;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.greendao.OrderDetailActivity;
import com.prilerix.framework_common.bean.common.VisitModel;

import retrofit2.Response;

final class OrderDetailObserver extends LoadingSubscriber<Response<VisitModel>> {
    final Intent intent;
    final String huid;
    final EhcapBaseActivity activity;

    OrderDetailObserver(Intent intent, String huid, EhcapBaseActivity activity) {
        this.intent = intent;
        this.huid = huid;
        this.activity = activity;
    }

    @Override
    public void onNext(Response<VisitModel> orderHuid) {
        intent.putExtra("huid", huid);
        intent.setClass(activity, OrderDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCompleted() {

    }
}

package com.prilerix.edtpatient.section.pay_override;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_model.patient.bean.OnPayFinishEvent;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import h.N;

import l.b.b_2;
import l.h_2;

import org.greenrobot.eventbus.e_2;

import rx.android.b.a_2;

public class PayGreenActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(N body) {
        PayGreenOrderSubscriber subscriber = new PayGreenOrderSubscriber(
                this, mContext, false, false);
        // Body is sent with chatTargetHuid; responses go through handlePayResponse and errors
        // through handlePayError before the subscriber.
        mApiService.b(chatTargetHuid,body).b(l.g.a_2.c())
                .a(l.g.a_2.c()).d(this::handlePayResponse)
                .a((b_2<Throwable>) this::handlePayError).a(subscriber);
    }


    @Override
    protected void fillPayModel(PostPayModel model) {

    }


    @Override
    protected void onPayViewHidden() {
        mApiService.t(chatTargetHuid).b(l.g.a_2.c())
                .a(a_2.a())
                .a(new PayGreenCloseSubscriber(this));
    }

    @Override
    protected h_2<OrderBean> createOrderObservable() {
        // The OrderBean is read from the order nested in the response body.
        return mApiService.k(chatTargetHuid).b(l.g.a_2.c()).a(l.g.a_2.c())
                .e(response ->response.body().getOrder());
    }

    @Override
    protected void loadPayInfo() {
        // On success, shows a toast, posts OnPayFinishEvent and finishes.
        runOnUiThread(() -> {
            showToastMessage("支付成功");
            OnPayFinishEvent onPayFinishEvent = new OnPayFinishEvent();
            e_2.a().a(onPayFinishEvent);
            finish();
        });
    }
}

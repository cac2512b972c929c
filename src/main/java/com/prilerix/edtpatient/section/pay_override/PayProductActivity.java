package com.prilerix.edtpatient.section.pay_override;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.post.OnCloseActivityEvent;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import h.N;

import l.b.b_2;
import l.h_2;

import org.greenrobot.eventbus.e_2;

import rx.android.b.a_2;

public class PayProductActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(N body) {
        mApiService.a(body).b(l.g.a_2.c())
                .d(this::handlePayResponse)
                .a(l.g.a_2.c())
                .a((b_2<Throwable>) this::handlePayError)
                .a(new PayProductSubscriber(this, mContext, true, false));
    }

    @Override
    protected void fillPayModel(PostPayModel model) {
        // The sku sent comes from the remark of the selected order type.
        model.sku_huid = orderType.getRemark();
    }


    @Override
    protected void onPayViewHidden() {
        // Closing uses productHuid, while the order is looked up by orderHuid.
        mApiService.A(productHuid).b(l.g.a_2.c())
                .a(a_2.a())
                .a(new PayProductEcgCloseSubscriber(this,mContext,false,false));
    }

    @Override
    protected h_2<OrderBean> createOrderObservable() {
        // The response body is used directly as the order.
        return mApiService.T(orderHuid).b(l.g.a_2.c())
                .d(response -> h_2.a(response.body()));
    }

    @Override
    protected void loadPayInfo() {
        runOnUiThread(() -> {
            showToastMessage("购买成功！");
            OnCloseActivityEvent closeActivityEvent = new OnCloseActivityEvent();
            e_2.a().a(closeActivityEvent);
            finish();
        });
    }
}

/*
 * Buys a shop product. The SKU is taken from orderType's remark, and createShopDeal sends the body
 * through handlePayResponse and handlePayError to PayProductSubscriber. closeShopDeal with
 * productHuid cancels, and the order is looked up by orderHuid. Success shows a purchase toast,
 * posts OnCloseActivityEvent and finishes.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.schedulers.Schedulers;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.post.OnCloseActivityEvent;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import rx.functions.Action1;
import rx.Observable;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class PayProductActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(RequestBody body) {
        // Unlike the other pay screens, this subscriber gets true as its first flag.
        mApiService.createShopDeal(body).subscribeOn(Schedulers.io())
                .flatMap(this::handlePayResponse)
                .observeOn(Schedulers.io())
                .doOnError((Action1<Throwable>) this::handlePayError)
                .subscribe(new PayProductSubscriber(this, mContext, true, false));
    }

    @Override
    protected void fillPayModel(PostPayModel model) {
        model.sku_huid = orderType.getRemark();
    }


    @Override
    protected void onPayViewHidden() {
        mApiService.closeShopDeal(productHuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayProductEcgCloseSubscriber(this,mContext,false,false));
    }

    @Override
    protected Observable<OrderBean> createOrderObservable() {
        // No observeOn follows, so the order body is emitted on the request's io thread.
        return mApiService.getOrder(orderHuid).subscribeOn(Schedulers.io())
                .flatMap(response -> Observable.just(response.body()));
    }

    @Override
    protected void loadPayInfo() {
        runOnUiThread(() -> {
            showToastMessage("购买成功！");
            OnCloseActivityEvent closeActivityEvent = new OnCloseActivityEvent();
            EventBus.getDefault().post(closeActivityEvent);
            finish();
        });
    }
}

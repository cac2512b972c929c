/*
 * Pays for a visit identified by chatTargetHuid. payVisit sends the body, closePayVisit cancels,
 * and getVisit supplies the visit's order. A successful payment shows a success toast, posts
 * OnPayFinishEvent and finishes. The pay reply goes through handlePayResponse and handlePayError
 * before PayGreenOrderSubscriber.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.schedulers.Schedulers;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_model.patient.bean.OnPayFinishEvent;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import rx.functions.Action1;
import rx.Observable;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class PayGreenActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(RequestBody body) {
        PayGreenOrderSubscriber subscriber = new PayGreenOrderSubscriber(
                this, mContext, false, false);
        mApiService.payVisit(chatTargetHuid,body).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(this::handlePayResponse)
                .doOnError((Action1<Throwable>) this::handlePayError).subscribe(subscriber);
    }


    /**
     * Nothing is added to the model, because the visit is already named by the chatTargetHuid
     * passed to payVisit.
     */
    @Override
    protected void fillPayModel(PostPayModel model) {

    }


    @Override
    protected void onPayViewHidden() {
        mApiService.closePayVisit(chatTargetHuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayGreenCloseSubscriber(this));
    }

    @Override
    protected Observable<OrderBean> createOrderObservable() {
        return mApiService.getVisit(chatTargetHuid).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(response ->response.body().getOrder());
    }

    @Override
    protected void loadPayInfo() {
        runOnUiThread(() -> {
            // The toast and OnPayFinishEvent are issued on the UI thread before finish closes the
            // screen.
            showToastMessage("支付成功");
            OnPayFinishEvent onPayFinishEvent = new OnPayFinishEvent();
            EventBus.getDefault().post(onPayFinishEvent);
            finish();
        });
    }
}

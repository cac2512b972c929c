/*
 * Pays for the emergency service and then activates it. The pay body, which may carry the
 * PostSubModel from the "sub" extra, goes to createIce, and after payment activateIce registers
 * the first emergency record. Each follow-up call, whether stop, close, register or order lookup,
 * starts from getIceDetails and uses only the first record in the list. openMapAfterPay and
 * loadIceDetail are package-level steps: the first opens the map, posts OnPayIceFinishEvent and
 * stores the time, and the second stops the record.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.enmergency.MapActivity;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_model.patient.bean.IceDetailModel;
import com.prilerix.framework_model.patient.bean.OnPayIceFinishEvent;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;
import com.prilerix.framework_model.patient.bean.enity.PostSubModel;

import okhttp3.RequestBody;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import org.greenrobot.eventbus.EventBus;

public class PayIceActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(RequestBody body) {
        PayIceSubscriber subscriber = new PayIceSubscriber(this, mContext, false, false);
        mApiService.createIce(body)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(this::handlePayResponse)
                .doOnError((Action1<Throwable>) this::handlePayError).subscribe(subscriber);
        // The view is attached only after subscribe has already started the request.
        subscriber.attachView(this);
    }

    @Override
    protected void fillPayModel(PostPayModel model) {
        // When the "sub" extra is missing, extra is left untouched.
        if (subModel != null) {
            model.extra = subModel;
        }
    }

    final void openMapAfterPay() {
        Intent intent = new Intent(this, MapActivity.class);
        startActivity(intent);
        OnPayIceFinishEvent payIceFinishEvent = new OnPayIceFinishEvent();
        EventBus.getDefault().post(payIceFinishEvent);
        // Stores the current epoch milliseconds as a decimal string under "time" in the patient
        // preferences.
        PreferenceUtil.putPatientString(this, "time", System.currentTimeMillis() + "");
        finish();
    }
/**
 * Read from the "sub" extra in initData; null if that extra is absent.
 */
private PostSubModel subModel;
    final void loadIceDetail() {
        mApiService.getIceDetails().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    // Only the first emergency record is stopped. No main-thread hop follows, so
                    // PayIceCloseLogSubscriber gets the result on an io thread.
                    IceDetailModel iceDetailModel = listResponse.body().get(0);
                    return mApiService.stopIce(iceDetailModel.getHuid());
                }).subscribe(new PayIceCloseLogSubscriber(this));
    }

    @Override
    protected void onPayViewHidden() {
        // Cancelling closes the first emergency record and reports to PayIceCloseSubscriber on the
        // main thread.
        mApiService.getIceDetails()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    IceDetailModel iceDetailModel = listResponse.body().get(0);
                    return mApiService.closeIce(iceDetailModel.getHuid());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayIceCloseSubscriber(this));
    }

    @Override
    protected Observable<OrderBean> createOrderObservable() {
        //取第一条急救记录的订单
        return mApiService.getIceDetails()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(response -> response.body().get(0).getOrder());
    }

    @Override
    protected void loadPayInfo() {
        activateIce();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are forwarded together with a PayIcePermissionListener bound to this
        // activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new PayIcePermissionListener(this));
    }

    private void activateIce() {
        //激活急救
        PayIceRegisterSubscriber iceRegisterSubscriber = new PayIceRegisterSubscriber(this);

        // Because unsuccessful register replies are turned into errors, iceRegisterSubscriber's
        // error path handles them together with network failures.
        mApiService.getIceDetails().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    IceDetailModel iceDetailModel = listResponse.body().get(0);
                    return mApiService.registerIce(iceDetailModel.getHuid());
                })
                .flatMap(serverResponse -> {
                    //检查返回结果，失败时转为异常。
                    if (!serverResponse.isSuccessful()) {
                        return Observable.error(new Exception("急救服务激活失败"));
                    }
                    return Observable.just(serverResponse);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iceRegisterSubscriber);
        iceRegisterSubscriber.attachView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // This has to run before fillPayModel, or the sub model will not be included in the
        // payment.
        subModel = (PostSubModel) getIntent().getSerializableExtra("sub");
    }
}

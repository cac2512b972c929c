/*
 * Sends bind requests and bind-list queries through the activity's API service. Each call runs on
 * the io scheduler and delivers its result on the Android main thread to a subscriber that
 * forwards it to the caller's callback. The flag and active values inherited from FlagBuilder
 * configure the loading subscriber for the phone bind. The bind-list subscriber is created without
 * the activity or those values.
 */
package com.prilerix.edtpatient.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.bind.EcgBindBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_common.util.RequestParams;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPresenter extends FlagBuilder<BindPresenter> {
    private EhcapBaseActivity activity;

    public BindPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(String bindToken, String phone, SimpleDataCallback<PostOkModel> callback) {
        // The request is sent as multipart text parts, bind_type=PHONE and phone set to the given
        // number, to the bindEcg endpoint together with bindToken.
        RequestParams.ParamsBuilder builder = RequestParams.newBuilder();
        builder.addTextParts("bind_type", "PHONE", "phone", phone);
        Map<String, RequestBody> map = builder.getParts();
        activity.mApiService.bindEcg(bindToken, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindPhoneSubscriber(BindPresenter.this, activity, flag, active, callback));
    }

    /**
     * 绑定心电流程中绑定列表查询
     */
    public void getEcgBindList(String deviceSN, SimpleDataCallback<List<EcgBindBean>> callback) {
        // A missing or empty list reaches the callback as onSuccessNoData, through
        // EcgBindListSubscriber.
        activity.mApiService.getEcgBinds(deviceSN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EcgBindListSubscriber(BindPresenter.this, callback));
    }
}

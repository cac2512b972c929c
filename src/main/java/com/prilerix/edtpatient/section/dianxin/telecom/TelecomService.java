/*
 * Sends telecom requests on behalf of one activity, using that activity's API services.
 * fetchPatientDetail builds a UserSession from the current patient's telecom credentials and
 * passes it, with the field set, to requestDetail. TelecomDetailCallback then uses
 * isSuccessResponse, merges the result and saves it. requestRaw uses the session stored in
 * PatientSession and returns the raw body string through TelecomStringCallback. registerPatient
 * updates the account through the app's API and then reloads the full account, which
 * PatientDetailSubscriber saves.
 */
package com.prilerix.edtpatient.section.dianxin.telecom;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.bean.equipment.RegBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.Map;
import java.util.Set;

import calvenor.com.sdk.config.UserSession;
import calvenor.com.sdk.net.RequestManager;

/**
 * 电信相关请求：查询电信用户资料、发起原始请求、注册用户信息
 */
public class TelecomService extends FlagBuilder<TelecomService> {

    /**
     * These references are copied once in the constructor, so the service stays tied to the
     * activity it was created with.
     */
    private EhcapBaseActivity activity;
    private PatientApi apiService;
    private PatientApi rawApiService;

    public TelecomService(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
        this.rawApiService = activity.mRawApiService;
    }


    /**
     * Success requires the key and a value of 0. For example, {"errorCode":0} passes, while
     * {"errorCode":3} fails, and so does {} even though it reports no error.
     */
    boolean isSuccessResponse(JSONObject result) {
        return result != null
                && result.containsKey("errorCode")
                && result.getIntValue("errorCode") == 0;
    }

    /**
     * 使用当前患者的电信凭据向电信查询资料，结果通过回调返回
     */
    public void fetchPatientDetail(SimpleDataCallback<EhPatientDetail> callback) {
        // 向电信查询所需要的数据
        UserSession session = new UserSession();
        // The current patient must be loaded; its telecom client id, token and sign become the
        // session credentials.
        EhPatient bean = EhcPatientApplication.getInstance().getPatient();
        session.clientId = bean.getTeleClientId();
        session.token = bean.getTeleToken();
        session.userId = bean.getTeleSign();
        // 查询
        Set<String> fieldSet = new ProfileFieldSet(this);
        requestDetail(session, fieldSet, callback);
    }

    /**
     * 发起请求
     *
     * @param session  使用者标识信息，主要是cid/token/sign
     * @param fieldSet 需要查询的字段集合
     */
    public void requestDetail(UserSession session, Set<String> fieldSet,
                              SimpleDataCallback<EhPatientDetail> callback) {

        TelecomDetailCallback netCallback = new TelecomDetailCallback(this, callback);
        RequestManager.getInstance().sendKeys(session, fieldSet, netCallback);
    }

    /**
     * 原始请求发起，成功时回调原始响应字符串；没有电信凭据时直接回调失败
     */
    public void requestRaw(Map<String, String> params, @NonNull SimpleDataCallback<String> callback) {
        UserSession session = PatientSession.getTeleSession();
        // Without a stored telecom session no request is sent; the callback fails at once with an
        // empty message.
        if (session == null) {
            callback.onFailed("");
            return;
        }
        TelecomStringCallback netCallback = new TelecomStringCallback(this, callback);
        RequestManager.getInstance().sendParams(session, params, netCallback);
    }

    /**
     * 提交用户信息（姓名、生日、身高、体重、性别），成功后重新获取完整账户信息
     *
     * @param caller 注册信息
     */
    public void registerPatient(RegBean caller,
                                SimpleDataCallback<EhPatientDetail> callback) {
        // updateAccount runs on an io thread. flatMap ignores its response and issues
        // getAccount("full") only after the update emits. observeOn moves the subscriber's onNext
        // and onError onto the main thread.
        apiService.updateAccount(caller.name, caller.birthday, caller.height, caller.weight, caller.sex)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> apiService.getAccount("full"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientDetailSubscriber(this, callback));
    }
}

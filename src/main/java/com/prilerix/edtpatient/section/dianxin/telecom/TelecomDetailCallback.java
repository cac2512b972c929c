/*
 * Turns the raw HTTP response of a telecom profile query into a patient. It reads the body once,
 * parses it as a JSON object and asks the service whether errorCode marks success. On success it
 * parses the same text again as TeleResponse, merges it into the application's current patient
 * bean, saves the result and hands it to the callback. Every failure ends in callback.onFailed,
 * with the server's errorMessage or an empty string.
 */
package com.prilerix.edtpatient.section.dianxin.telecom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.bean.telecom.TeleResponse;

import okhttp3.Response;

import java.io.IOException;

import calvenor.com.sdk.crypto.Logger;
import calvenor.com.sdk.net.CallbackResult;
import calvenor.com.sdk.net.ResultCallback;

/**
 * 电信返回的响应是一个json，其中包含"errorCode"和"errorMessage"，
 * "errorCode"为0时表示成功，否则失败。
 */
class TelecomDetailCallback implements ResultCallback<Response> {
    final TelecomService service;
    final SimpleDataCallback callback;

    /**
     * The callback must not be null: onResult calls it on every path without a check.
     */
    TelecomDetailCallback(TelecomService service, SimpleDataCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResult(CallbackResult<Response> result) {
        try {
            Response response = result.getResult();
            // string() consumes the body, so the text is kept in a local and reused for both JSON
            // parses.
            String responseString = response.body().string();

            JSONObject jsonMap = JSON.parseObject(responseString);
            if (jsonMap != null) {
                if (service.isSuccessResponse(jsonMap)) {
                    // 获取电信回字段后，重新加上我们的字段，并保存，然后回调给UI层
                    TeleResponse resultModel = JSON.parseObject(responseString, TeleResponse.class);
                    // The telecom fields are combined with the bean of the patient the application
                    // currently holds. That patient must exist when the response arrives.
                    EhPatientDetail patientDetail = resultModel.setTeleComInfo(
                            EhcPatientApplication.getInstance().getPatient().getBean());
                    PatientSession.savePatient(patientDetail);
                    callback.onSuccess(patientDetail);
                } else {
                    jsonMap.getIntValue("errorCode");
                    String errorMessage = jsonMap.getString("errorMessage");
                    Logger.error("Telecom", "error: " + errorMessage);
                    callback.onFailed(errorMessage);
                }
            } else {
                // 解析结果为空
                Logger.error("Telecom", "error: response is null");
                // parseObject returns null for input such as an empty body, which is reported with
                // an empty message.
                callback.onFailed("");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            callback.onFailed("");
        }
    }

}

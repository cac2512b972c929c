package com.prilerix.edtpatient.section.dianxin.telecom;

import a.a.a.a_2;
import a.a.a.e_2;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.bean.telecom.TeleResponse;

import h.O;

import java.io.IOException;

import calvenor.com.sdk.crypto.Logger;
import calvenor.com.sdk.net.CallbackResult;
import calvenor.com.sdk.net.ResultCallback;

/**
 * 电信返回的响应是一个json，其中包含"errorCode"和"errorMessage"，
 * "errorCode"为0时表示成功，否则失败。
 */
class TelecomDetailCallback implements ResultCallback<O> {
    final TelecomService service;
    final SimpleDataCallback callback;

    TelecomDetailCallback(TelecomService service, SimpleDataCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResult(CallbackResult<O> result) {
        // callback is called without a null check, so it must be non-null.
        try {
            O response = result.getData();
            String responseString = response.a().string();

            e_2 jsonMap = a_2.b(responseString);
            if (jsonMap != null) {
                // A map without "errorCode" counts as failure, just like a nonzero code.
                if (service.isSuccessResponse(jsonMap)) {
                    // 获取电信回字段后，重新加上我们的字段，并保存，然后回调给UI层
                    TeleResponse resultModel = a_2.a(responseString, TeleResponse.class);
                    // Telecom fields are merged onto the current app patient's bean and saved
                    // before the UI callback.
                    EhPatientDetail patientDetail = resultModel.setTeleComInfo(
                            EhcPatientApplication.getInstance().getPatient().getBean());
                    PatientSession.savePatient(patientDetail);
                    callback.onSuccess(patientDetail);
                } else {
                    jsonMap.c("errorCode");
                    String errorMessage = jsonMap.d("errorMessage");
                    Logger.error("Telecom", "error: " + errorMessage);
                    callback.onFailed(errorMessage);
                }
            } else {
                // 解析结果为空
                Logger.error("Telecom", "error: response is null");
                // This and the IOException path fail with an empty string, so the UI gets no
                // message.
                callback.onFailed("");
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailed("");
        }
    }

}

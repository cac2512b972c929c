/*
 * Parses a telecom response the same way as the profile callback but, on success, passes the
 * untouched body text to the caller. It neither merges nor saves patient data, so callers of
 * requestRaw decode the JSON themselves.
 */
package com.prilerix.edtpatient.section.dianxin.telecom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import com.prilerix.framework_common.callback.SimpleDataCallback;

import okhttp3.Response;

import java.io.IOException;

import calvenor.com.sdk.crypto.Logger;
import calvenor.com.sdk.net.CallbackResult;
import calvenor.com.sdk.net.ResultCallback;

/**
 * 电信原始请求的回调，成功时返回原始响应字符串
 */
class TelecomStringCallback implements ResultCallback<Response> {
    final TelecomService service;
    final SimpleDataCallback<String> callback;

    TelecomStringCallback(TelecomService service, SimpleDataCallback<String> callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * Uses the same success rule as TelecomDetailCallback. Failures report errorMessage, or an
     * empty string when jsonMap is null, reading throws IOException or the body is not valid JSON.
     */
    @Override
    public void onResult(CallbackResult<Response> result) {
        try {
            Response response = result.getResult();
            // The body can be read only once, so this string serves both the parse and the success
            // result.
            String responseString = response.body().string();

            JSONObject jsonMap = JSON.parseObject(responseString);
            if (jsonMap != null) {
                if (service.isSuccessResponse(jsonMap)) {
                    // The caller receives the full JSON text, errorCode included, not a parsed
                    // object.
                    callback.onSuccess(responseString);
                } else {
                    jsonMap.getIntValue("errorCode");
                    // If the JSON has no errorMessage key, getString returns null, and onFailed
                    // receives null rather than an empty string.
                    String errorMessage = jsonMap.getString("errorMessage");
                    Logger.error("Telecom", "error: " + errorMessage);
                    callback.onFailed(errorMessage);
                }
            } else {
                // 解析结果为空
                Logger.error("Telecom", "error: response is null");
                callback.onFailed("");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            callback.onFailed("");
        }
    }
}

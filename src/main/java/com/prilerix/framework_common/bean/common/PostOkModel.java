/*
 * Builds and reads the JSON error body used for network failures. createErrorMsg serialises a
 * model to text, and parseModel turns a caught Throwable into a model whose msg can be shown. A
 * FrameworkException whose message has the same JSON shape is read back field by field.
 */
package com.prilerix.framework_common.bean.common;

import android.text.TextUtils;

import com.prilerix.framework_common.error.FrameworkException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class PostOkModel {
    //生成Error实体json
    public static String createErrorMsg(String errorMsg) {
        PostOkModel model = new PostOkModel();
        model.setMsg(errorMsg);
        // With Gson defaults, createErrorMsg("x") gives {"msg":"x","code":0,"count":0}, and a null
        // msg is left out of the text.
        return new Gson().toJson(model);
    }

    //生成Error实体json
    public static String createErrorMsg(int errorCode, String errorMsg) {
        PostOkModel model = new PostOkModel();
        model.setCode(errorCode);
        model.setMsg(errorMsg);
        return new Gson().toJson(model);
    }

    //解析Error的Message
    public static String parseMessage(Throwable throwable) {
        // Returns null for throwables that match neither branch in parseModel.
        PostOkModel data = parseModel(throwable);
        return data.getMsg();
    }

    //解析网络错误
    public static PostOkModel parseModel(Throwable throwable) {
        PostOkModel data = new PostOkModel();
        if (throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException) {
            data.setMsg("网络连接超时,请检查网络后重试");
        } else if (throwable instanceof FrameworkException) {
            try {
                // Bad JSON leaves the fresh model from the first line in place; a null message
                // makes Gson return null, which the next line replaces.
                data = new Gson().fromJson(throwable.getMessage(), PostOkModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            data = data == null ? new PostOkModel() : data;
            // An empty or missing msg after parsing gets a generic network-error text, so callers
            // on this branch always receive something to show.
            if (TextUtils.isEmpty(data.getMsg())) {
                data.setMsg("网络错误");
            }
        }
        return data;
    }

    private String msg;
    private int code;
    private int count;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Same value as getMsg; both read the single msg field.
     */
    public String getMessage() {
        return msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}

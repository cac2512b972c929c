// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechError (not served): an error code with its
// description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode) {
        super(describe(errorCode));
        this.errorCode = errorCode;
    }

    private static String describe(int code) {
        switch (code) {
            case ErrorCode.ERROR_NO_NETWORK:
                return "无有效的网络连接";
            case ErrorCode.ERROR_ENGINE_BUSY:
                return "引擎忙";
            default:
                return "错误";
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + ".(错误码:" + errorCode + ")" : getMessage();
    }

    public String getHtmlDescription(boolean withCode) {
        return withCode ? getMessage() + "<br>(错误码:" + errorCode + ")" : getMessage();
    }
}

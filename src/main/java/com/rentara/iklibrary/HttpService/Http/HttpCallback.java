package com.rentara.iklibrary.HttpService.Http;

/**
 * desc:http请求回调
 */
public interface HttpCallback {
    /**
     * 成功返回json
     *
     * @param response 返回结果
     */
    void httpSuccess(String response);

    /**
     * 错误
     *
     * @param errorId  错误标识
     * @param response 返回详细的错误
     */
    void httpFail(String errorId, String response);
}

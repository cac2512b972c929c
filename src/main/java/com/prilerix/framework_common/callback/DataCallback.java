/*
 * Reports how a data request ended: success with data, success without data, or failure with a
 * message.
 */
package com.prilerix.framework_common.callback;

public interface DataCallback<T> {
    /**
     * 成功请求到数据
     */
    void onSuccess(T data);

    /**
     * 请求数据成功，部分情况下不需要返回数据
     */
    void onSuccessNoData();

    /**
     * 请求失败
     */
    void onFailed(String errorMsg);
}

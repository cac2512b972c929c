/*
 * Callback that reports whether a process succeeded, with an error message on failure.
 */
package com.prilerix.framework_common.callback;

/**
 * @detail 用作当需要告知一个过程是否成功时，并且无其它返回参数时
 */
public interface ResultCallback {

    void onSuccess();

    void onFailed(String errorMsg);
}

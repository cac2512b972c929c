/*
 * Callback with one method, run when a process has finished.
 */
package com.prilerix.framework_common.callback;

public interface FinishCallback {
    /**
     * 当流程结束时调用
     */
    void onFinish();
}

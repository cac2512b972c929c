/*
 * Callback that receives progress updates as a float value.
 */
package com.prilerix.framework_common.callback;

public interface ProgressCallback {
    void onProgress(float progress);
}

// Stand-in for Easemob's com.hyphenate.EMCallBack (hyphenate-chat 3.x; the served SDK needs its
// Android native library and cloud). Members from the callers.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

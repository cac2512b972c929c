/*
 * Single shared bridge to the KMQLibrary native library, which is loaded when the class is first
 * initialised. Callers get the one instance from getInstance, call its native methods and register
 * a KMQMsgCbkInterface. Native code delivers each message through the private KMQMsgCbk, which
 * forwards it to that callback, or drops it when none is set.
 */
package com.telrerex.ecg.kmqlibrary;

public class KMQClient {
    static {
        System.loadLibrary("KMQLibrary");
    }

    private KMQMsgCbkInterface mCallback;

    private KMQClient() {
    }

    public native int KMqCreate(String host_, String appId_, String secret_);

    public native boolean KMqIsConnected();

    public native String KMqNonce(String url_);

    public native void KMqRelease();

    public native String KMqSign(String key_, String value_);

    public void setKMQMsgCbkInterface(KMQMsgCbkInterface mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * 单例模式
     */
    private static volatile KMQClient mClient = null;

    public static KMQClient getInstance() {
        if (mClient == null) {
            synchronized (KMQClient.class) {
                if (mClient == null) {
                    mClient = new KMQClient();
                }
            }
        }
        return mClient;
    }


    // Called from native code
    private void KMQMsgCbk(String msg) {
        // Runs on the thread the native code calls from, so the callback does too.
        if(mCallback != null){
            mCallback.KMQMsgCbk(msg);
        }
    }
}

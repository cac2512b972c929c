/*
 * Forwards a camera auto-focus result to the registered Handler as a message whose obj is the
 * success flag, sent after a 1500 ms delay.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AutoFocusCallback implements Camera.AutoFocusCallback {
    private static final String TAG = "a.d.e.a.a";
    private Handler handler;
    private int what;

    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.what = message;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what, success);
            handler.sendMessageDelayed(msg, 1500);
            // Cleared so that each setHandler call yields at most one message.
            handler = null;
        } else {
            Log.v(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}

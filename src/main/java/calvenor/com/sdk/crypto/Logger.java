/*
 * Thin wrapper over android.util.Log that writes error messages and drops debug messages.
 */
package calvenor.com.sdk.crypto;

import android.util.Log;

public class Logger {

    public static int error(String tag, String msg) {
        return Log.e(tag, msg);
    }

    // Debug output is disabled
    public static int debug(String tag, String msg) {
        return -1;
    }
}

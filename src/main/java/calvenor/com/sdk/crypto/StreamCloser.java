/*
 * Closes a Closeable, ignoring null, and logs any exception's message as a warning instead of
 * throwing.
 */
package calvenor.com.sdk.crypto;

import android.util.Log;

import java.io.Closeable;

public class StreamCloser {
	private static final String LOG_TAG="f";
    public static void closeQuietly (Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            	Log.w(LOG_TAG, String.valueOf(e.getMessage()));
            }
        }
    }
}

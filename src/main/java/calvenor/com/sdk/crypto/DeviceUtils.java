/*
 * Produces a device identifier and formats it as the query-style string that DeviceInfoInterceptor
 * adds to request bodies. The identifier is looked up once and then kept in a static field.
 */
package calvenor.com.sdk.crypto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

@SuppressLint("HardwareIds")
public class DeviceUtils {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Once non-null, it is returned on every later call without consulting the context.
     */
    private static String cachedDeviceId;

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        } else if (context == null) {
            // A null context yields "0" only while nothing is cached, and "0" is not stored.
            return "0";
        }

        // From API 23 the Android ID is used. Older versions try the Wi-Fi MAC address first and
        // fall back to the Android ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cachedDeviceId = getAndroidId(context);
        } else {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (manager != null) {
                WifiInfo wifiInfo = manager.getConnectionInfo();
                if (wifiInfo != null) {
                    cachedDeviceId = wifiInfo.getMacAddress();
                }
            }
            if (cachedDeviceId == null) {
                cachedDeviceId = getAndroidId(context);
            }
        }

        return cachedDeviceId;
    }

    /**
     * Produces e.g. c=Android&d=0 when the context is null and nothing is cached.
     */
    public String getDeviceParams(Context context){
        StringBuffer sb = new StringBuffer();
        sb.append("c").append("=").append("Android");
        sb.append("&");
        sb.append("d").append("=").append(getDeviceId(context));
        return sb.toString();
    }
}

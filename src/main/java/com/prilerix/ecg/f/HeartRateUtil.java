package com.prilerix.ecg.f;

import android.text.TextUtils;

public class HeartRateUtil {

    /**
     * 心跳间隔
     *
     * @param heartRate HR  60/HR
     * @return 心跳间隔  单位为ms
     */
    public static int beatIntervalMs(String heartRate) throws NumberFormatException {
        if (TextUtils.isEmpty(heartRate) || heartRate.contains("-")) return 0;
        return (int) (60f / Integer.valueOf(heartRate) * 1000f);
    }
}

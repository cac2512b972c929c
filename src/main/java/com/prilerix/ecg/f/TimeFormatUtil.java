/*
 * Formats a count of seconds as bare seconds, or as whole minutes followed by any remaining
 * seconds.
 */
package com.prilerix.ecg.f;

public class TimeFormatUtil {
    public static String formatDuration(int duration) {
        if (duration <= 0) {
            return "";
        }
        String str = "";
        if (duration < 60) {
            str = duration + "";
        } else {
            // 125 gives 2min5 and 120 gives 2min. Zero or a negative value gives an empty string.
            int second = duration % 60;
            if (second == 0) {
                str = duration / 60 + "min";
            } else {
                str = duration / 60 + "min" + second + "";
            }
        }

        return str;
    }
}

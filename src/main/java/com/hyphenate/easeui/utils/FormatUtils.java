/*
 * Rounds doubles to at most two fraction digits with DecimalFormat, either as text or back as a
 * Double.
 */
package com.hyphenate.easeui.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @filename : FormatUtils
 * @function ：格式化
 */

public class FormatUtils {

    public static String Double2String(double d) {
        // Uses the default locale's symbols and drops trailing zeros: 22.857 gives "22.86", and
        // 22.50 gives "22.5".
        DecimalFormat fnum = new DecimalFormat("########.##");
        return fnum.format(d);
    }

    public static Double Double2Double(double d) {
        // US symbols force a '.' decimal separator, so Double.valueOf can parse the text in any
        // locale.
        DecimalFormat fnum = new DecimalFormat("########.##", DecimalFormatSymbols.getInstance(Locale.US));
        String dd = fnum.format(d);
        return Double.valueOf(dd);
    }

}

/*
 * Formats doubles for display, either trimming to at most two decimals or fixing exactly two with
 * half-up rounding.
 */
package com.prilerix.framework_common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatter {
    public static String formatNumber(double input) {
        // 最多保留两位小数，末尾的 0 不显示
        return new DecimalFormat("#######0.##").format(input);
    }

    public static String roundToTwoDecimals(double d) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 1.005 rounds to "1.01",
        // and 2.5 becomes "2.50" with the trailing zero kept.
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

}

/*
 * Formats a double with at most two decimals, so 3.0 prints as "3".
 */
package com.prilerix.framework_model.patient.chat;

import java.text.DecimalFormat;

public class DecimalUtils {

    public static String formatDecimal(double value) {
        DecimalFormat df = new DecimalFormat( "########.##" );
        return df.format(value);
    }
}

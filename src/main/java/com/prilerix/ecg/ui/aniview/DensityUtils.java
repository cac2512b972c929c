/*
 * Converts dp to pixels with a density cached from the first context, truncating: 3 dp at 2.75
 * gives 8.
 */
package com.prilerix.ecg.ui.aniview;

import android.content.Context;

class DensityUtils {

    private static float density;

    public static int dpToPx(float value, Context context) {
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return (int) (value * density);
    }

}

/*
 * Gives every tab of a support TabLayout an equal share of the tab strip plus fixed side margins.
 * The strip is a private field reached by reflection, and the margins are given in dp and scaled
 * by the Activity's display density.
 */
package com.prilerix.framework_common.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class TabLayoutUtils {
    /**
     * Only tabs already added are changed; tabs added later keep their own layout.
     * getDeclaredField searches only the runtime class, so for a TabLayout subclass the field is
     * not found and the method returns with no change.
     */
    public static void  setTabMargins(Context context, TabLayout tabLayout, int tLeftDeig, int tRightDeig) {
        Field tField = null;

        Class tTabLayoutClazz = tabLayout.getClass();

        try {
            // Reads the private tab strip field of the support TabLayout (slidingTabIndicator in
            // design 28) by reflection, so this depends on that internal field name.
            tField = tTabLayoutClazz.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tField.setAccessible(true);

        LinearLayout tTabStrip = null;

        try {
            tTabStrip = (LinearLayout) tField.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        DisplayMetrics metrics = getDisplayMetrics(context);

        // Density scaling truncates: 10 dp at density 2.75 gives 27 px per side.
        int nLeftDeig = (int)(tLeftDeig * metrics.density);
        int nRightDeig = (int)(tRightDeig * metrics.density);

        for( int i = 0; i < tTabStrip.getChildCount(); i++){
            View tTabView = tTabStrip.getChildAt(i);

            tTabView.setPadding(0,0,0,0);

            // Width 0 with weight 1 splits the strip evenly among all tabs, and zero padding
            // leaves the margins alone to set the gaps.
            LinearLayout.LayoutParams tLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

            tLayoutParams.leftMargin = nLeftDeig;
            tLayoutParams.rightMargin = nRightDeig;

            tTabView.setLayoutParams(tLayoutParams);
            tTabView.invalidate();
        }
    }


    public static DisplayMetrics getDisplayMetrics(Context tContext){
        // The context must be an Activity, because the cast to Activity is how the window manager
        // is reached; any other context throws ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();

        ((Activity)tContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics;
    }
}

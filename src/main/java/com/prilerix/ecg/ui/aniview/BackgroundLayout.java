/*
 * Linear layout whose background is a rounded rectangle filled with the HUD default color, applied
 * by every constructor.
 */
package com.prilerix.ecg.ui.aniview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.prilerix.ecg.R;

class BackgroundLayout extends LinearLayout {

    /**
     * Passed straight to setCornerRadius, so it is 10 pixels, not dp.
     */
    private float cornerRadius = 10;

    private void applyDefaultBackground() {
        int color = getContext().getResources().getColor(R.color.kprogresshud_default_color);
        applyBackground(color, cornerRadius);
    }

    private void applyBackground(int color, float radius) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);

        // setBackground exists from API 16 (Jelly Bean); older versions get the same drawable
        // through setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }

    public BackgroundLayout(Context context) {
        super(context);
        applyDefaultBackground();

    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultBackground();

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BackgroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaultBackground();
    }
}

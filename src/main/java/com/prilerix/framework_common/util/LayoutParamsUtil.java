/*
 * Builds layout params whose width is the activity's default display width in pixels and whose
 * height wraps content.
 */
package com.prilerix.framework_common.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

public class LayoutParamsUtil {

    @NonNull
    public static ViewGroup.LayoutParams createFullWidthParams(Activity activity) {
        // The width is read once at the time of the call, so the params do not follow later
        // changes in rotation or display size.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        return new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}

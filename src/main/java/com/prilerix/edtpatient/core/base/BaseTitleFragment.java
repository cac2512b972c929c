/*
 * Adds to the event-bus fragment a helper that gives a CommonTitleView a dark-on-light color
 * scheme and, when text is given, a title.
 */
package com.prilerix.edtpatient.core.base;

import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.CommonTitleView;

public abstract class BaseTitleFragment extends EventBusFragment {

    public void setTitleBarDark(CommonTitleView title, String titleStr) {
        title.setToolbarBackgroundColor(R.color.bg_new_color);
        title.setToolbarCustomColor(R.color.black_light);
        title.setTitleTextColor(R.color.black_light);
        // A null or empty title leaves the current title text unchanged.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setTitleText(titleStr);
        }
    }
}

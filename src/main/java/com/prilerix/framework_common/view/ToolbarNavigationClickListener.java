package com.prilerix.framework_common.view;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the title bar: the screen's own back listener when it set one, else the screen
 * closes.
 */
class ToolbarNavigationClickListener implements View.OnClickListener {

    final CommonTitleView titleView;

    ToolbarNavigationClickListener(CommonTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        if (titleView.onBackClickListener != null) {
            titleView.onBackClickListener.onBackClick(v);
        } else if (titleView.getContext() instanceof Activity) {
            ((Activity) titleView.getContext()).finish();
        }
    }
}

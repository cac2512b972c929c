package com.prilerix.framework_common.view;

import android.view.View;

/**
 * Right-hand icon of the title bar: hands the click to the screen's right listener, if any.
 */
class TitleRightIconClickListener implements View.OnClickListener {

    final CommonTitleView titleView;

    TitleRightIconClickListener(CommonTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        if (titleView.onRightClickListener != null) {
            titleView.onRightClickListener.onRightClick(v);
        }
    }
}

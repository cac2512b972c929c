/*
 * Handles the title bar's right button by starting the new-case screen with request code 50, the
 * same code used when a case is opened for editing.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * 标题栏右侧按钮点击，打开新建病历页面。
 */
class CaseListAddClickListener implements CommonTitleView.OnRightClickListener {
    final CaseListActivity activity;

    CaseListAddClickListener(CaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(View v) {
        CaseNewActivity.start(activity.mContext, 50);
    }
}

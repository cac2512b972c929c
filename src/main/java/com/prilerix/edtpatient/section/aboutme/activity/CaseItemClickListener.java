/*
 * Opens the edit screen for a tapped case. It takes the bean from the list's adapter at the tapped
 * position and launches with request code 50, the same code the add button uses.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_common.bean.common.PatientCaseBean;

/**
 * 列表选中。
 */
class CaseItemClickListener implements AdapterView.OnItemClickListener{
    final CaseListActivity activity;

    CaseItemClickListener(CaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PatientCaseBean mode = (PatientCaseBean) parent.getAdapter().getItem(position);
        CaseEditActivity.start(activity.mContext, mode, 50);
    }
}

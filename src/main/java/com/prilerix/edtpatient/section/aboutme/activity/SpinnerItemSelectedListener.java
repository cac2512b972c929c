/*
 * Stores the spinner's chosen entry as the new-case screen's recordType. The selected item is read
 * from the spinner's adapter as a ContactBean, and the value of its phone field is copied over.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;
import android.widget.AdapterView;

import com.prilerix.edtpatient.ui.bean.ContactBean;

/**
 * 监听选中条目。
 */
class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final CaseNewActivity activity;

    SpinnerItemSelectedListener(CaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ContactBean bean = (ContactBean) parent.getAdapter().getItem(position);
        // Each selection overwrites recordType. Nothing resets it when the selection clears,
        // because onNothingSelected is empty.
        activity.recordType = bean.getPhone();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

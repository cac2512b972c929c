/*
 * Tapping the sex field on the add-patient screen opens UiHelper's sex selector, bound to that
 * screen's mEtGreendaoPageSex field.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;

import com.prilerix.framework_common.util.UiHelper;

class SexClickListener implements View.OnClickListener{

    final AddPatientActivity mActivity;
    SexClickListener(AddPatientActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {

        UiHelper.showSexSelector(mActivity, mActivity.mEtGreendaoPageSex);
    }
}

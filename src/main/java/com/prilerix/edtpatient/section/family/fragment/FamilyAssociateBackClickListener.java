/*
 * Back-button handler for FamilyAssociateFragment's title bar. It forwards the tap to the host
 * activity's onBackPressed, so it acts like the system back key.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class FamilyAssociateBackClickListener implements CommonTitleView.OnBackClickListener {

    final FamilyAssociateFragment fragment;

    FamilyAssociateBackClickListener(FamilyAssociateFragment familyAssociateFragment) {
        this.fragment = familyAssociateFragment;
    }

    @Override
    public void onBackClick(View theButton) {
        fragment.mContext.onBackPressed();
    }

}

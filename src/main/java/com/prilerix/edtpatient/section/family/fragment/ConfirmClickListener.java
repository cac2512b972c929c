/*
 * Confirm-button handler of a FamilyJoinPushDialogFragment. It opens the association screen for
 * owner.patientId, closes the dialog, opens a new family list when shouldShowPush allows, and
 * finishes the host activity last, after both launches have been made from it.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.app.Activity;
import android.view.View;

import com.prilerix.edtpatient.section.family.activity.FamilyAssociateActivity;

class ConfirmClickListener implements View.OnClickListener {
    final FamilyJoinPushDialogFragment owner;

    ConfirmClickListener(FamilyJoinPushDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FamilyAssociateActivity.startForList(owner.mContext, owner.patientId, owner.isListMode);  //跳转关联
        owner.dismiss();      //关闭弹窗
        if (owner.shouldShowPush()) owner.openFamilyList();//检查是否有其他弹窗
        Activity context = owner.mContext;
        if (context != null)
            context.finish();
    }
}

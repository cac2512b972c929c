/*
 * Dialog button handler that asks FamilyIndexActivity's presenter to remove the family member
 * identified by the stored text. Which button was pressed is not checked.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.content.DialogInterface;

class IndexDialogClickListener implements DialogInterface.OnClickListener {

    final FamilyIndexActivity activity;
    final String text;

    IndexDialogClickListener(FamilyIndexActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.removeFamilyMember(text);
    }
}

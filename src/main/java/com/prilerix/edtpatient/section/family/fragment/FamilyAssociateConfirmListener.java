/*
 * Dialog button handler that asks FamilyAssociateFragment's presenter to respond to an invite for
 * the member captured at construction.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.content.DialogInterface;

class FamilyAssociateConfirmListener implements DialogInterface.OnClickListener {

    final FamilyAssociateFragment fragment;
    /**
     * Name and id are fixed when the listener is built, so the response always targets that
     * member, whichever button index is passed.
     */
    final String memberName;
    final String memberId;

    FamilyAssociateConfirmListener(FamilyAssociateFragment familyAssociateFragment,
                                          String memberName, String memberId) {
        super();

        this.fragment = familyAssociateFragment;
        this.memberName = memberName;
        this.memberId = memberId;
    }

    @Override
    public void onClick(DialogInterface theDialog, int theWhich) {
        fragment.presenter.respondToInvite(memberName, memberId);
    }

}

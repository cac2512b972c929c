/*
 * Drives the family-invite screen. It answers an invite or loads one family entry through a
 * FamilyRepository built from the activity, and callbacks push the results to the attached view.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class FamilyInvitePresenter extends ViewAttacher<FamilyInviteView> {
    private FamilyRepository repository;

    public FamilyInvitePresenter(EhcapBaseActivity ehcapBaseActivity) {
        this.repository = new FamilyRepository(ehcapBaseActivity);
    }

    public void respondToInvite(String userId, String response) {
        // The response text is kept in InviteResultCallback so that success can tell an accept
        // from a reject.
        this.repository.respondToInvite(userId, response, new InviteResultCallback(this, response));
    }

    public void loadFamilyItem(String userId) {
        this.repository.getFamilyItem(userId, new FamilyItemCallback(this));
    }
}

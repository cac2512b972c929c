/*
 * Drives the family-management screen. It loads the family list and removes a member through one
 * FamilyRepository, with FamilyListRefreshCallback and FamilyActionCallback reporting to the view.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class FamilyManagePresenter extends ViewAttacher<FamilyManageView> {
    private FamilyRepository repository;

    public FamilyManagePresenter(EhcapBaseActivity ehcapBaseActivity) {
        this.repository = new FamilyRepository(ehcapBaseActivity);
    }

    public void loadFamilyList(String status) {
        this.repository.getFamilyList(status, new FamilyListRefreshCallback(this));
    }

    public void removeFamilyMember(String id) {
        // This method does not reload the list; on success the view only receives onMemberRemoved.
        this.repository.removeFamilyMember(id, new FamilyActionCallback(this));
    }
}

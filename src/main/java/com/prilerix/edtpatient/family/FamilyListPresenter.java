package com.prilerix.edtpatient.family;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class FamilyListPresenter extends ViewAttacher<FamilyListView> {
    private FamilyRepository repository;

    public FamilyListPresenter(EhcapBaseActivity ehcapBaseActivity) {
        this.repository = new FamilyRepository(ehcapBaseActivity);
    }

    /**
     * Despite its name, id is passed on as the status filter. An empty value requests every
     * status.
     */
    public void loadFamilyList(String id) {
        this.repository.getFamilyList(id, new FamilyListCallback(this));
    }
}

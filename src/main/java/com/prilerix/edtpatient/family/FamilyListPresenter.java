/*
 * Loads the family list for the list screen through a FamilyRepository made from the activity,
 * with FamilyListCallback driving the view.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class FamilyListPresenter extends ViewAttacher<FamilyListView> {
    private FamilyRepository repository;

    public FamilyListPresenter(EhcapBaseActivity ehcapBaseActivity) {
        this.repository = new FamilyRepository(ehcapBaseActivity);
    }

    /**
     * An empty status requests every status.
     */
    public void loadFamilyList(String status) {
        // FamilyRepository.getFamilyList also leaves status out of the query when status is null.
        this.repository.getFamilyList(status, new FamilyListCallback(this));
    }
}

/*
 * Shows a loaded family entry on FamilyInvitePresenter's view. Only success is overridden, so
 * failures fall to SimpleDataCallback's own handling.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class FamilyItemCallback extends SimpleDataCallback<FamilyItemBean> {
    final FamilyInvitePresenter presenter;

    FamilyItemCallback(FamilyInvitePresenter familyInvitePresenter) {
        this.presenter = familyInvitePresenter;
    }

    @Override
    public void onSuccess(FamilyItemBean data) {
        this.presenter.view.showFamilyItem(data);
    }
}

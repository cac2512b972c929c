/*
 * Routes family-list results to FamilyListPresenter's view. A non-empty list is shown, an empty or
 * missing list shows the empty state, and a failure message shows an error.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class FamilyListCallback extends SimpleDataCallback<List<FamilyItemBean>> {
    final FamilyListPresenter presenter;

    FamilyListCallback(FamilyListPresenter familyListPresenter) {
        this.presenter = familyListPresenter;
    }

    @Override
    public void onSuccess(List<FamilyItemBean> list) {
        ((FamilyListView) this.presenter.view).showFamilyList(list);
    }

    @Override
    public void onFailed(String str) {
        // Both this and onSuccessNoData call the superclass handler before updating the view.
        super.onFailed(str);
        this.presenter.view.showError(str);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        this.presenter.view.showEmpty();
    }
}

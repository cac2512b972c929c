/*
 * Feeds family-list results to FamilyManagePresenter's view, in the same way FamilyListCallback
 * does for the list screen. A list is shown, no data shows the empty state, and a failure shows an
 * error.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class FamilyListRefreshCallback extends SimpleDataCallback<List<FamilyItemBean>> {
    final FamilyManagePresenter presenter;

    FamilyListRefreshCallback(FamilyManagePresenter familyManagePresenter) {
        this.presenter = familyManagePresenter;
    }

    @Override
    public void onSuccess(List<FamilyItemBean> list) {
        ((FamilyManageView) this.presenter.view).showFamilyList(list);
    }

    @Override
    public void onFailed(String str) {
        // The superclass handlers run first in both onFailed and onSuccessNoData.
        super.onFailed(str);
        this.presenter.view.showError(str);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        this.presenter.view.showEmpty();
    }
}

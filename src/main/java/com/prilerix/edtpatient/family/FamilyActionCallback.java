/*
 * Reports the outcome of removing a family member to FamilyManagePresenter's view: success calls
 * onMemberRemoved, and failure passes the message to showRemoveError.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class FamilyActionCallback extends SimpleDataCallback<PostOkModel> {
    final FamilyManagePresenter presenter;

    FamilyActionCallback(FamilyManagePresenter familyManagePresenter) {
        this.presenter = familyManagePresenter;
    }

    @Override
    public void onSuccess(PostOkModel model) {
        this.presenter.view.onMemberRemoved();
    }

    @Override
    public void onFailed(String str) {
        // The superclass handler runs before the view is told.
        super.onFailed(str);
        this.presenter.view.showRemoveError(str);
    }
}

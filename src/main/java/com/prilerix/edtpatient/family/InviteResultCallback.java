/*
 * Turns a successful invite response into the matching view call, chosen by the action text the
 * presenter stored.
 */
package com.prilerix.edtpatient.family;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class InviteResultCallback extends SimpleDataCallback<PostOkModel> {
    final String action;
    final FamilyInvitePresenter presenter;

    InviteResultCallback(FamilyInvitePresenter familyInvitePresenter, String str) {
        this.presenter = familyInvitePresenter;
        this.action = str;
    }

    @Override
    public void onSuccess(PostOkModel model) {
        // TextUtils.equals accepts null and is case-sensitive, so any other action, such as Accept
        // or null, triggers no view call.
        if (TextUtils.equals(this.action, "accept")) {
            this.presenter.view.onInviteAccepted();
        } else if (TextUtils.equals(this.action, "reject")) {
            this.presenter.view.onInviteRejected();
        }
    }
}

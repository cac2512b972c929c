/*
 * Receives MemberLoader's result for EquipmentUsersActivity. On success it hides loading, stores
 * the list in the activity's users field and passes the same list to the adapter. On failure it
 * keeps the superclass handling, hides loading and leaves the previous list and users untouched.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class UsersLoadCallback extends SimpleDataCallback<List<UserMemberModel>> {
    final EquipmentUsersActivity activity;

    UsersLoadCallback(EquipmentUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UserMemberModel> data) {
        activity.hideLoading();
        activity.users = data;
        activity.usersAdapter.setItems(activity.users);
    }

    @Override
    public void onFailed(String errorMsg) {
        super.onFailed(errorMsg);
        activity.hideLoading();
    }
}

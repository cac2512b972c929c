/*
 * Saves the body of each member response to the local database through DbHelper, passing
 * member_type and the body's own member type as the field and value to match on.
 */
package com.prilerix.edtpatient.section.visitor.member;

import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.db.DbHelper;

import rx.functions.Action1;

import retrofit2.Response;

class MemberConsumer implements Action1<Response<UserMemberModel>> {
    final MemberPresenter presenter;

    MemberConsumer(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Response<UserMemberModel> response) {
        DbHelper.saveOrUpdateByField(response.body(), "member_type", response.body().getMember_type());
    }
}

package com.prilerix.edtpatient.section.visitor.member;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;

import h.N;

import java.util.Map;

public class MemberPresenter extends FlagBuilder<MemberPresenter> {
    private EhcapBaseActivity activity;

    public MemberPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * flag and active are read from FlagBuilder when this is called, so set them first. The
     * consumer stores the response, and the subscriber hands its body to callback.
     */
    public void requestMember(Map<String, N> params, SimpleDataCallback<UserMemberModel> callback ) {
        activity.mApiService.postMember(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).b(new MemberConsumer(this)).a(new MemberSubscriber(this, activity, flag,  active, callback));
    }
}

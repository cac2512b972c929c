/*
 * Sends a guest-update request built from the given multipart parts, then routes the response
 * through two stages. MemberConsumer first stores the member model locally. MemberSubscriber then
 * passes the body to the caller's callback.
 */
package com.prilerix.edtpatient.section.visitor.member;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;

import okhttp3.RequestBody;

import java.util.Map;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class MemberPresenter extends FlagBuilder<MemberPresenter> {
    private EhcapBaseActivity activity;

    public MemberPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    public void requestMember(Map<String, RequestBody> params, SimpleDataCallback<UserMemberModel> callback ) {
        // The network call runs on the IO scheduler, and observeOn moves both the database save
        // and the callback onto the main thread; flag and active are not declared here and are
        // passed on to the subscriber as they stand.
        activity.mApiService.updateGuest(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new MemberConsumer(this)).subscribe(new MemberSubscriber(this, activity, flag,  active, callback));
    }
}

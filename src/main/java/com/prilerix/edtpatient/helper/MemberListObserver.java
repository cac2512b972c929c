/*
 * Handles the result of the member list request. On a successful response with a body, it clears
 * the stored members and puts the logged-in patient first. It then hands the list to the optional
 * data callback and saves each entry before calling the finish callback. An unsuccessful or empty
 * response, or an error, only tells the data callback, so the finish callback runs only on the
 * success path.
 */
package com.prilerix.edtpatient.helper;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.FinishCallback;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.List;

import retrofit2.Response;

/**
 * LoadingSubscriber is the base for this subscriber, and onError calls its handling before this
 * one's.
 */
final class MemberListObserver extends LoadingSubscriber<Response<List<UserMemberModel>>> {

    /**
     * May be null, and every use below checks for that.
     */
    final SimpleDataCallback callback;
    /**
     * Not checked for null here, and it is passed straight to MemberLoader.fillHuidAndFinish,
     * which calls it.
     */
    final FinishCallback finishCallback;

    MemberListObserver(SimpleDataCallback callback, FinishCallback finishCallback) {
        this.callback = callback;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onError(PostOkModel e) {
        super.onError(e);
        if (callback != null) {
            // The error message goes to the data callback only, so neither onSuccessNoData nor the
            // finish callback runs for an error.
            callback.onFailed(e.getMessage());
        }
    }

    @Override
    public void onNext(Response<List<UserMemberModel>> response) {
        List<UserMemberModel> bean = response.body();
        // The application must already hold a patient bean. It is fetched before the success check
        // and dereferenced only inside it, so a null bean fails there with NullPointerException.
        EhPatientDetail patient = EhcPatientApplication.getInstance().getPatient()
                .getBean();
        if (response.isSuccessful() && bean != null) {
            // All stored members are deleted before any are saved, so members missing from this
            // response do not survive.
            DbHelper.deleteAllOf(UserMemberModel.class);

            // the patient himself heads the member list
            UserMemberModel user = new UserMemberModel();
            user.setHuid(patient.getHuid());
            user.setName(patient.getName());
            user.setBirthday(patient.getBirthday());
            user.setMember_type(UserMemberModel.MEMBER_TYPE.NORMAL.name());
            user.setImageUrl(
                    "http://avatars.example/user/" + patient
                            .getHuid() + "/avatar.jpg");
            // Inserting at index 0 changes the response list in place, so it must be mutable. Both
            // the callback and the saved rows see the patient as the first member.
            bean.add(0, user);

            if (callback != null) {
                // The callback receives the list before it is written to the database.
                callback.onSuccess(bean);
            }
            MemberLoader.fillHuidAndFinish(bean, finishCallback);
        } else {
            if (callback != null) {
                // A successful but empty body and an HTTP error status both end here, and the
                // finish callback is not called.
                callback.onSuccessNoData();
            }
        }
    }
}

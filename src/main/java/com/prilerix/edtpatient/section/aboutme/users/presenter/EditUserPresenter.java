/*
 * Sends member edit and delete requests for a screen implementing EditManagerView. Requests run on
 * the IO scheduler and deliver results on the main thread to EditUserSubscriber or
 * DeleteUserSubscriber. Those subscribers report back through the package-visible view field, so
 * attachView must be called before any request completes.
 */
package com.prilerix.edtpatient.section.aboutme.users.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.aboutme.users.view.EditManagerView;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.mvp.ModelMarker;
import com.prilerix.framework_common.mvp.ViewMarker;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import rx.Observable;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class EditUserPresenter implements ViewMarker {
    private EhcapBaseActivity activity;
    /**
     * Package-visible so the subscribers in this package can call back into the screen.
     */
    EditManagerView view;
    private PatientApi api;

    public EditUserPresenter(EhcapBaseActivity activity, PatientApi api) {
        this.activity = activity;
        this.api = api;
    }

    /**
     * Casts to EditManagerView; passing any other ModelMarker throws ClassCastException.
     */
    public void attachView(ModelMarker view) {
        this.view = (EditManagerView) view;
    }

    public void editUser(UserMemberModel model) {
        api.updateMember(model.getHuid(), model.getName(), model.getSex(), model.getBirthday(), model.getImage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditUserSubscriber(this, activity, true, true));
    }

    public void deleteUser(String huid, boolean needEdtId) {
        deleteRequest(huid, needEdtId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteUserSubscriber(this, activity, true, true));
    }

    private Observable<Response<SimpleResponseMessageModel>> deleteRequest(String huid, boolean needEdtId) {
        // A true needEdtId sends deleteMember with the flag. A false one sends removeMember with
        // only the huid.
        if (needEdtId) {
            return api.deleteMember(huid, needEdtId);
        } else {
            return api.removeMember(huid);
        }
    }
}

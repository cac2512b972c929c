/*
 * Creates a new member for a screen implementing InsertManagerView. insertUser sends the model's
 * name, sex, birthday and image on the IO scheduler and hands the main-thread result to
 * InsertUserSubscriber. The screen must be attached first, because the subscriber reads the view
 * field directly.
 */
package com.prilerix.edtpatient.section.aboutme.users.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.aboutme.users.view.InsertManagerView;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.mvp.ModelMarker;
import com.prilerix.framework_common.mvp.ViewMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class InsertUserPresenter implements ViewMarker {
    private EhcapBaseActivity activity;
    /**
     * Package-visible so InsertUserSubscriber can reach it.
     */
    InsertManagerView view;
    private PatientApi api;


    public InsertUserPresenter(EhcapBaseActivity activity, PatientApi api) {
        this.activity = activity;
        this.api = api;
    }

    public void attachView(ModelMarker view) {
        this.view = (InsertManagerView) view;
    }

    public void insertUser(UserMemberModel newModel) {
        api.createMember(newModel.getName(), newModel.getSex(), newModel.getBirthday(), newModel.getImage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InsertUserSubscriber(this, activity, true, true));
    }
}

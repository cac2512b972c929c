/*
 * Checks the add-patient form, builds a VisitorModel from it and sends it to the create-visitor
 * API, with AddPatientCallback handling the result. The request runs on the io scheduler and its
 * callbacks run on the main thread, where they touch views.
 */
package com.prilerix.edtpatient.section.greendao;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.text.TextUtils;
import android.view.View;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import retrofit2.Response;

class SavePatientClickListener implements View.OnClickListener {
    final AddPatientActivity activity;

    SavePatientClickListener(AddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The form is checked before any field is read, so an incomplete form never reaches the
        // API.
        if (!activity.isInputValid()) {
            activity.showToastMessage("请填写完整信息");
            return;
        }
        // 女 gives F, 男 gives M, and any other text is sent as an empty string. The text is trimmed
        // first, so " 男 " also gives M.
        String sex = TextUtils.equals("女", activity.mEtGreendaoPageSex.getText().toString().trim())
                ? "F" : TextUtils.equals("男",
                activity.mEtGreendaoPageSex.getText().toString().trim()) ? "M" : "";
        VisitorModel visitor = new VisitorModel();
        visitor.setName(activity.mEtGreendaoPageName.getText().toString().trim());
        visitor.setId_number(activity.mEtGreendaoPageIdnumber.getText().toString().trim());
        visitor.setPhone(activity.mEtGreendaoPagePhonenumber.getText().toString().trim());
        visitor.setSex(sex);
        LoadingSubscriber<Response<VisitorModel>> subscriber =
                new AddPatientCallback(this);
        activity.mApiService.createVisitor(visitor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // RxJava calls onStart during subscribe, before this line. AddPatientCallback's onStart
        // uses owner.activity directly, so loading still shows.
        subscriber.attachView(activity);
    }
}

/*
 * Fetches the patient's account details through the activity's API service, running on io and
 * delivering on the main thread. PatientDetailSubscriber saves the result into the session before
 * handing it to the callback.
 */
package com.prilerix.edtpatient.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientDetailPresenter extends FlagBuilder<PatientDetailPresenter> {
    private EhcapBaseActivity activity;

    public PatientDetailPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取用户信息
     * @param callback 查询结果回调接口
     */
    public void getPatientDetail(SimpleDataCallback<EhPatientDetail> callback) {
        // The view argument full is passed to getAccount as given; the result reaches the callback
        // only after the subscriber stores it.
        activity.mApiService.getAccount("full")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientDetailSubscriber(PatientDetailPresenter.this, activity, flag, active, callback));
    }
}

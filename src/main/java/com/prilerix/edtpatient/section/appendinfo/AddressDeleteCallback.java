package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.bean.PatientListItem;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * After the address is removed on the server: tells the address list to reload and closes the form.
 */
class AddressDeleteCallback extends LoadingSubscriber<Response<Object>> {
    final InsertAddressActivity activity;

    AddressDeleteCallback(InsertAddressActivity activity) {
        super(activity, true, true);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<Object> response) {
        if (response.isSuccessful()) {
            activity.showToastMessage("删除成功");
            EventBus.getDefault().post(new PatientListItem());
            activity.finish();
        }
    }
}

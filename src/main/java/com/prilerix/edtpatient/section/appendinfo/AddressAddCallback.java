package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.bean.PatientListItem;
import com.prilerix.framework_model.patient.bean.AdressBean;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * After the address is saved on the server: tells the address list to reload and closes the form.
 */
class AddressAddCallback extends LoadingSubscriber<Response<AdressBean>> {
    final InsertAddressActivity activity;

    AddressAddCallback(InsertAddressActivity activity) {
        super(activity, true, true);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<AdressBean> response) {
        if (response.isSuccessful()) {
            activity.showToastMessage("添加成功");
            EventBus.getDefault().post(new PatientListItem());
            activity.finish();
        }
    }
}

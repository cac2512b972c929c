/*
 * Handles the reply to an add-address request from AddAddressActivity. On success it returns the
 * list position and the new record's huid to the caller, posts a PatientListItem event and closes
 * the screen. On error it keeps the screen open with a toast asking for an address picked from the
 * list.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.bean.PatientListItem;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.AdressBean;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class AddressAddSubscriber extends LoadingSubscriber<Response<AdressBean>> {
    final AddAddressActivity activity;

    AddressAddSubscriber(AddAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        activity.showToastMessage("请从列表中选择一个正确地址");
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<AdressBean> adressBeanResponse) {
        activity.showToastMessage("添加成功");
        Intent i = new Intent();
        i.putExtra("address", activity.position);
        i.putExtra("huid", adressBeanResponse.body().getHuid());

        // Result code 5000 and the address and huid extras are the same ones
        // AddressUpdateSubscriber sets.
        activity.setResult(5000, i);
        EventBus.getDefault().post(new PatientListItem());

        activity.finish();
    }
}

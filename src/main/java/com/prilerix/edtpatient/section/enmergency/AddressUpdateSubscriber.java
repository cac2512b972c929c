/*
 * Handles the reply to an address edit from AddAddressActivity. On success it returns the list
 * position and the existing address's huid with result code 5000, posts a PatientListItem event
 * and finishes. Errors produce no toast here.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.bean.PatientListItem;
import com.prilerix.framework_common.bean.common.PostOkModel;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class AddressUpdateSubscriber extends LoadingSubscriber<Response<Object>> {
    final AddAddressActivity activity;

    AddressUpdateSubscriber(AddAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(Response<Object> objectResponse) {
        activity.showToastMessage("修改成功");
        Intent i = new Intent();
        i.putExtra("address", activity.position);
        // Unlike the add case, huid is read from activity.address, since the update reply body is
        // an untyped Object.
        i.putExtra("huid", activity.address.getHuid());

        activity.setResult(5000, i);
        EventBus.getDefault().post(new PatientListItem());
        activity.finish();

    }

    @Override
    public void onError(PostOkModel model) {

    }

    @Override
    public void onCompleted() {

    }
}

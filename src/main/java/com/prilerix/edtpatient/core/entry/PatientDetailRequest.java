/*
 * Presenter whose request fetches the full patient account as an Rx Observable. The network call
 * runs on one service scheduler and results are delivered on the other.
 */
package com.prilerix.edtpatient.core.entry;

import android.support.annotation.NonNull;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.edtpatient.core.base.BasePresenter;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import rx.Observable;

import retrofit2.Response;

public class PatientDetailRequest extends BasePresenter {


    public PatientDetailRequest(@NonNull ActivityModule module) {
        super(module);
    }

    @Override
    public Observable<Response<EhPatientDetail>> getRequestApi() {
        // "full" asks getAccount for the full detail. Results arrive on firstService's scheduler,
        // where subscribers such as LoginResultSubscriber update views.
        return apiService.getAccount("full").subscribeOn(secondService.getBody()).observeOn(firstService.getBody());
    }


}

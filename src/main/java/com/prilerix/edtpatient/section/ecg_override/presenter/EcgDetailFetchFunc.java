/*
 * flatMap step in EcgPresenter.loadEcgDetail, starting from ecgApi.getRecord. It shows the record
 * first, then requests its detail by huid, subscribing on io and delivering on the main thread.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.common.EcgDetailModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

class EcgDetailFetchFunc implements rx.functions.Func1<RealmPatientEcgObject, rx.Observable<Response<EcgDetailModel>>> {
    final EcgPresenter presenter;

    EcgDetailFetchFunc(EcgPresenter ecgPresenter) {
        this.presenter = ecgPresenter;
    }

    @Override
    public rx.Observable<Response<EcgDetailModel>> call(RealmPatientEcgObject realmPatientEcgObject) {
        // The view gets the record before the detail request is issued.
        this.presenter.view.showEcgRecord(realmPatientEcgObject);
        return this.presenter.apiService.getEcgDetail(realmPatientEcgObject.getHuid()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

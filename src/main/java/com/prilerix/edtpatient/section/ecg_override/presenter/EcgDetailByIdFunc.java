/*
 * flatMap step in EcgPresenter.loadEcgDetailById. It first hands the fetched record to the view.
 * It then requests the record's detail by its huid, subscribing on the io scheduler and delivering
 * on the Android main thread.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.common.EcgDetailModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

class EcgDetailByIdFunc implements rx.functions.Func1<RealmPatientEcgObject, rx.Observable<Response<EcgDetailModel>>> {
    final EcgPresenter presenter;

    EcgDetailByIdFunc(EcgPresenter ecgPresenter) {
        this.presenter = ecgPresenter;
    }

    @Override
    public rx.Observable<Response<EcgDetailModel>> call(RealmPatientEcgObject realmPatientEcgObject) {
        // The record is shown before the detail request is built, so the view has it while the
        // detail loads.
        this.presenter.view.showEcgRecord(realmPatientEcgObject);
        return this.presenter.apiService.getEcgDetail(realmPatientEcgObject.getHuid()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

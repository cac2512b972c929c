package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.common.EcgDetailModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import retrofit2.Response;

import rx.android.b.a_2;

class EcgDetailByIdFunc implements l.b.o<RealmPatientEcgObject, l.h_2<Response<EcgDetailModel>>> {
    final EcgPresenter presenter;

    EcgDetailByIdFunc(EcgPresenter ecgPresenter) {
        this.presenter = ecgPresenter;
    }

    /**
     * Same steps as EcgDetailFetchFunc, applied to records from fetchRemoteRecord: it shows the
     * record first, then requests its detail by huid.
     */
    @Override
    public l.h_2<Response<EcgDetailModel>> call(RealmPatientEcgObject realmPatientEcgObject) {
        this.presenter.view.showEcgRecord(realmPatientEcgObject);
        return this.presenter.apiService.getEcgDetail(realmPatientEcgObject.getHuid()).b(l.g.a_2.c()).a(a_2.a());
    }
}

package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.common.EcgDetailModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import retrofit2.Response;

import rx.android.b.a_2;

class EcgDetailFetchFunc implements l.b.o<RealmPatientEcgObject, l.h_2<Response<EcgDetailModel>>> {
    final EcgPresenter presenter;

    EcgDetailFetchFunc(EcgPresenter ecgPresenter) {
        this.presenter = ecgPresenter;
    }

    @Override
    public l.h_2<Response<EcgDetailModel>> call(RealmPatientEcgObject realmPatientEcgObject) {
        // The local record is shown before the detail request is built, so the view has it even if
        // the request later fails.
        this.presenter.view.showEcgRecord(realmPatientEcgObject);
        return this.presenter.apiService.getEcgDetail(realmPatientEcgObject.getHuid()).b(l.g.a_2.c()).a(a_2.a());
    }
}

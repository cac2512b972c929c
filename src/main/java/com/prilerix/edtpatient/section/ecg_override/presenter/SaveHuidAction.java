/*
 * Removes a local ECG record by huid once a server response arrives.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import rx.functions.Action1;

import retrofit2.Response;

class SaveHuidAction implements Action1<Response<SimpleResponseMessageModel>> {
    final String huid;
    final EcgWordPresenter parent;

    SaveHuidAction(EcgWordPresenter parent, String huid) {
        this.parent = parent;
        this.huid = huid;
    }

    @Override
    public void call(Response<SimpleResponseMessageModel> response) {
        // The response content is ignored; any delivered response deletes the
        // RealmPatientEcgObject rows matched by the huid field.
        DbHelper.deleteByField(RealmPatientEcgObject.class, "huid", huid);
    }
}

/*
 * Deletes the local PDF and EDF files of an ECG record once its upload has returned. In
 * EcgManager.upload it runs after SaveRefreshAction and after the switch to the main thread, so
 * the files are removed only after a response has arrived and been saved without error.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.common.file.path.DirectoryProvider;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.util.FileHelper;

import java.io.File;

import rx.functions.Action1;

import retrofit2.Response;

class DeleteCacheAction implements Action1<Response<RealmPatientEcgObject>> {
    final RealmPatientEcgObject ecgObject;
    final EcgManager manager;

    DeleteCacheAction(EcgManager manager, RealmPatientEcgObject object) {
        this.manager = manager;
        ecgObject = object;
    }
    @Override
    public void call(Response<RealmPatientEcgObject> response) {

        //删除pdf
        String pdf_path = DirectoryProvider.getPdfPath(manager.activity, ecgObject.getTimestamp());
        // Paths come from the record's timestamp, the same way buildUploadParams finds the parts
        // it sent; each file is checked first, so a missing one is skipped.
        if (new File(pdf_path).exists()) {
            FileHelper.deleteFile(pdf_path);
        }
        //删除edf
        String edf_path = DirectoryProvider.getEdfPath(manager.activity, ecgObject.getTimestamp());
        if (new File(edf_path).exists()) {
            FileHelper.deleteFile(edf_path);
        }

    }
}

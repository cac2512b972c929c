/*
 * After an upload response arrives, removes the PDF and EDF files built for that recording. Both
 * paths come from DirectoryProvider, keyed by the recording's timestamp, which are the same paths
 * the upload request read its file parts from.
 */
package com.dalrelio.patient.ecgrecord;

import app.common.file.path.DirectoryProvider;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.util.FileHelper;

import java.io.File;

import rx.functions.Action1;

import retrofit2.Response;

class DeleteTempFilesAction implements Action1<Response<RealmPatientEcgObject>> {
    final EcgRepository repository;
    final RealmPatientEcgObject ecgObject;

    DeleteTempFilesAction(EcgRepository repository, RealmPatientEcgObject ecgObject) {
        this.repository = repository;
        this.ecgObject = ecgObject;
    }

    @Override
    public void call(Response<RealmPatientEcgObject> response) {
        // The response itself is ignored, and each file is deleted only if it exists, so a missing
        // file is simply skipped.
        String pdfPath = DirectoryProvider.getPdfPath(repository.activity, ecgObject.getTimestamp());
        if (new File(pdfPath).exists())
            FileHelper.deleteFile(pdfPath);

        String edfPath = DirectoryProvider.getEdfPath(repository.activity, ecgObject.getTimestamp());
        if (new File(edfPath).exists())
            FileHelper.deleteFile(edfPath);
    }
}

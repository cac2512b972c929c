/*
 * Writes a downloaded poster body to a local JPEG file and emits the file's absolute path.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.edtpatient.section.ecg_override.EcgPdfHelper;
import com.prilerix.framework_common.util.FileHelper;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

class PosterWriteFunc implements Func1<ResponseBody, Observable<String>> {
    final String huid;
    final String timestamp;
    final EcgWordPresenter parent;

    PosterWriteFunc(EcgWordPresenter parent, String huid, String timestamp) {
        this.parent = parent;
        this.huid = huid;
        this.timestamp = timestamp;
    }

    @Override
    public Observable<String> call(ResponseBody body) {
        String basePath = FileHelper.getBaseDir(parent.activity);
        // The file name matches PosterFileOnSubscribe, so a poster written here is found by later
        // local lookups.
        File local_poster = new File(basePath, huid + "_poster_" + timestamp + ".jpg");
        // An old file of the same name is removed first, so the new download replaces it.
        if (local_poster.exists()) {
            local_poster.delete();
        }
        try {
            // A write failure becomes an error stream, so downstream gets onError instead of a
            // path.
            EcgPdfHelper.saveResponseBody(local_poster.getAbsolutePath(), body, local_poster);
        } catch (IOException ex) {
            ex.printStackTrace();
            return Observable.error(ex);
        }
        return Observable.just(local_poster.getAbsolutePath());
    }
}

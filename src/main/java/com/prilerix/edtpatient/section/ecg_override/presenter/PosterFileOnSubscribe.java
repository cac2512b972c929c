/*
 * Looks for a poster image already saved on the device and emits its absolute path, or an error
 * when it is absent.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.util.FileHelper;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

class PosterFileOnSubscribe implements Observable.OnSubscribe<String> {
    final String huid;
    final String timestamp;
    final EcgWordPresenter parent;

    PosterFileOnSubscribe(EcgWordPresenter parent, String huid, String timestamp) {
        this.parent = parent;
        this.huid = huid;
        this.timestamp = timestamp;
    }

    @Override
    public void call(Subscriber<? super String> nSubscriber) {
        String basePath = FileHelper.getBaseDir(parent.activity);
        // The name joins huid, "_poster_" and timestamp, the same name PosterWriteFunc writes:
        // huid "h1" and timestamp "100" give "h1_poster_100.jpg" under the base directory.
        File local_poster = new File(basePath, huid + "_poster_" + timestamp + ".jpg");
        if (local_poster.exists()) {
            nSubscriber.onNext(local_poster.getAbsolutePath());
        } else {
            // A missing file is reported as an ErrorMessageException with code 400 rather than as
            // an empty stream.
            nSubscriber.onError(new ErrorMessageException(400, "没有文件存在！"));
        }
        nSubscriber.onCompleted();
    }
}

/*
 * Emits the cached File for a download URL and then completes, without checking that the file
 * exists; fetchFile performs that check before using it.
 */
package com.prilerix.edtpatient.section.ecg_override;

import java.io.File;

import rx.Observable;

class CachedFileOnSubscribe implements Observable.OnSubscribe<File>{

    final EcgRepository repository;
    final String huid;

    CachedFileOnSubscribe(EcgRepository repository, String huid) {
        this.repository = repository;
        this.huid = huid;
    }


    @Override
    public void call(rx.Subscriber<? super File> subscriber) {
        File f = new File(EcgRepository.localPath(huid));
        subscriber.onNext(f);
        subscriber.onCompleted();
    }


}

/*
 * Unwraps the body of a word list response and emits it as a single list.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.EcgWord;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class EcgWordMapFunc implements Func1<Response<List<EcgWord>>, Observable<List<EcgWord>>> {
    final EcgWordPresenter parent;

    EcgWordMapFunc(EcgWordPresenter parent) {
        this.parent = parent;
    }

    @Override
    public Observable<List<EcgWord>> call(Response<List<EcgWord>> listResponse) {
        // A null body is emitted as null; EcgWordSaveAction and EcgWordSubscriber both check for
        // it.
        return Observable.just(listResponse.body());
    }
}

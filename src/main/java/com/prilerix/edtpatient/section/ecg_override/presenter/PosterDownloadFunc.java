/*
 * Treats the text body of a response as a URL and downloads it through the activity's file API
 * service; the raw body it emits matches the input type of PosterWriteFunc.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class PosterDownloadFunc implements Func1<Response<String>, Observable<ResponseBody>> {
    final EcgWordPresenter parent;

    PosterDownloadFunc(EcgWordPresenter parent) {
        this.parent = parent;
    }

    @Override
    public Observable<ResponseBody> call(Response<String> response) {
        return parent.activity.mFileApiService.downloadUrl(response.body());
    }
}

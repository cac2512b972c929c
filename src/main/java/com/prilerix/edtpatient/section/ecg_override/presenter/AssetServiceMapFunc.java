/*
 * Turns a list response of asset services into a stream of single models, or into an error when
 * the list is empty.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class AssetServiceMapFunc implements Func1<Response<List<AssetServiceRespModel>>, Observable<AssetServiceRespModel>> {
    final EcgWordPresenter parent;

    AssetServiceMapFunc(EcgWordPresenter parent) {
        this.parent = parent;
    }

    @Override
    public Observable<AssetServiceRespModel> call(Response<List<AssetServiceRespModel>> response) {
        // An empty list becomes an ErrorMessageException saying the doctor has not yet opened this
        // service, so subscribers get onError instead of a plain completion.
        if (response.body().isEmpty()) {
            return Observable.error(new ErrorMessageException("医生暂未开通此项服务"));
        }
        return Observable.from(response.body());
    }
}

/*
 * Flattens a push-message response into single messages for the filter step in
 * loadCarePushMessages. A null or empty body becomes an empty stream, so nothing is filtered or
 * saved and collect emits an empty list.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.common.PushMessageModel;

import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

class PushMessageResponseMapper implements Func1<Response<List<PushMessageModel>>, Observable<PushMessageModel>> {
    final FamilyRepository repository;

    PushMessageResponseMapper(FamilyRepository familyRepository) {
        this.repository = familyRepository;
    }

    @Override
    public Observable<PushMessageModel> call(Response<List<PushMessageModel>> response) {
        if (response.body() == null || response.body().isEmpty()) {
            return Observable.empty();
        }
        return Observable.from(response.body());
    }
}

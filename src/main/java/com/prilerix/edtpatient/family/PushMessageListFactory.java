/*
 * Supplies the empty mutable list that the collect step in loadCarePushMessages fills. Collect
 * calls it to start a fresh list for each subscription.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.common.PushMessageModel;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func0;

class PushMessageListFactory implements Func0<List<PushMessageModel>> {
    final FamilyRepository repository;

    PushMessageListFactory(FamilyRepository familyRepository) {
        this.repository = familyRepository;
    }

    @Override
    public List<PushMessageModel> call() {
        return new ArrayList();
    }
}

/*
 * Last transform in loadCarePushMessages before the switch to the main thread; it wraps the
 * collected list in a single-item Observable.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.common.PushMessageModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class PushMessageTrimmer implements Func1<List<PushMessageModel>, Observable<List<PushMessageModel>>> {
    final FamilyRepository repository;

    PushMessageTrimmer(FamilyRepository familyRepository) {
        this.repository = familyRepository;
    }

    // Passes on at most the first five messages.
    @Override
    public Observable<List<PushMessageModel>> call(List<PushMessageModel> list) {
        // Example: eight messages give subList(0, 5), which holds entries 0 to 4, while five or
        // fewer pass as they are. The sublist is a view on the collected list.
        if (list.size() > 5) {
            return Observable.just(list.subList(0, 5));
        }
        return Observable.just(list);
    }
}

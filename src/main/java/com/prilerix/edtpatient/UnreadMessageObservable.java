/*
 * Rx source that reads from DbHelper the push messages whose displayUnReadIcon field is "1" and
 * emits them as one list before completing.
 */
package com.prilerix.edtpatient;

import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class UnreadMessageObservable implements Observable.OnSubscribe<List<PushMessageModel>> {
    final BaseMainActivity activity;

    UnreadMessageObservable(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Subscriber<? super List<PushMessageModel>> subscriber) {
        List<PushMessageModel> list = DbHelper.findByField(PushMessageModel.class, "displayUnReadIcon", "1"
        );
        // A null query result emits nothing but still completes, so subscribers then see only
        // onCompleted.
        if (list != null) {
            subscriber.onNext(list);
        }
        subscriber.onCompleted();
    }
}

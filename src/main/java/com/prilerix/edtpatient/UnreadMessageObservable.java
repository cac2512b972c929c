package com.prilerix.edtpatient;

import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

import l.h_2;
import l.i_2;

class UnreadMessageObservable implements h_2.a_2<List<PushMessageModel>> {
    final BaseMainActivity activity;

    UnreadMessageObservable(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(final l.n<? super List<PushMessageModel>> n) {
        List<PushMessageModel> list = DbHelper.findByField(PushMessageModel.class, "displayUnReadIcon", "1"
        );
        if (list != null) {
            ((i_2) n).onNext(list);
        }
        n.onCompleted();
    }
}

package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.common.PushMessageModel;

import rx.functions.Func1;

class PushMessageFilter implements Func1<PushMessageModel, Boolean> {
    final FamilyRepository repository;

    PushMessageFilter(FamilyRepository familyRepository) {
        this.repository = familyRepository;
    }

    // Keeps messages that are not stored yet or are still stored as unread.
    @Override
    public Boolean call(PushMessageModel pushMessageModel) {
        // Looks up the stored copy of this message. A read copy drops it, so already-seen messages
        // are not shown again.
        PushMessageModel query = PushMessageModel.query(pushMessageModel);
        return Boolean.valueOf(query == null || query.displayUnReadIcon);
    }
}

/*
 * Accumulator for the collect step in FamilyRepository.loadCarePushMessages. It runs before the
 * switch to the main thread, once for each message PushMessageFilter keeps, and fills the list
 * from PushMessageListFactory.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.common.PushMessageModel;

import java.util.List;

import rx.functions.Action2;

class PushMessageCollector implements Action2<List<PushMessageModel>, PushMessageModel> {
    final FamilyRepository repository;

    PushMessageCollector(FamilyRepository familyRepository) {
        this.repository = familyRepository;
    }

    // Marks the message as unread, stores it and adds it to the result list.
    @Override
    public void call(List<PushMessageModel> list, PushMessageModel pushMessageModel) {
        pushMessageModel.displayUnReadIcon = true;
        // Passes the time key and the message's create_time to saveOrUpdate; this runs for every
        // collected message, including those PushMessageTrimmer later cuts.
        pushMessageModel.saveOrUpdate(PushMessageModel.getTimeKey(), pushMessageModel.getCreate_time());
        list.add(pushMessageModel);
    }
}

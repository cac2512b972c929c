/*
 * Splits one chat list into a stream of its items. loadPagedChats uses it after the cache fallback
 * so that each chat can pass through ChatModelSaver before the items are gathered again.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ChatListFlattener implements Func1<List<PatientsConsultChatModel>, Observable<PatientsConsultChatModel>> {

    final ChatRepository repository;

    ChatListFlattener(ChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<PatientsConsultChatModel> call(List<PatientsConsultChatModel> patientsConsultChatModels) {
        return Observable.from(patientsConsultChatModels);
    }
}

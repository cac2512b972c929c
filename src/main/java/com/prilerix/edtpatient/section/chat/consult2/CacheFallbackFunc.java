/*
 * Supplies the error fallback for the paged chat pipeline in ChatRepository. When the network
 * chain fails, the error is replaced by the locally stored chats of chat type 5, which is the type
 * that cacheSingleChat writes.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.util.ConsultChatUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class CacheFallbackFunc implements Func1<Throwable, Observable<? extends List<PatientsConsultChatModel>>> {

    final ChatRepository repository;

    CacheFallbackFunc(ChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<? extends List<PatientsConsultChatModel>> call(Throwable throwable) {
        List<PatientsConsultChatModel> cached = ConsultChatUtils.loadConsultChats("chatType", "5");
        if (cached != null) {
            return Observable.just(cached);
        }
        // With nothing cached, the stream completes without items, so the downstream collect in
        // loadPagedChats emits an empty list.
        return Observable.empty();
    }
}

/*
 * Per-item step in the paged chat pipeline. For each chat emitted after the cache fallback, it
 * refreshes the unread count through ChatHelper on the main thread.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import rx.functions.Action1;

class ChatModelSaver implements Action1<PatientsConsultChatModel> {

    final ChatRepository repository;

    ChatModelSaver(ChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(PatientsConsultChatModel model) {
        ChatHelper.refreshUnreadCount(model);
    }
}

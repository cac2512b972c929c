/*
 * Presenter for the paged chat history screen, backed by one ChatRepository built from the
 * activity. Both loads issue the same paged request. They differ only in the flag state set on the
 * repository first and in which subscriber routes the result to the view.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class ChatHistoryPresenter extends ViewAttacher<ChatHistoryView> {

    private ChatRepository repository;

    public ChatHistoryPresenter(EhcapBaseActivity activity) {
        this.repository = new ChatRepository(activity);
    }

    public void loadChatHistory(String patientId, String clinicBranchId, String max, int page, int pageSize, boolean needFlag) {

        // setFlag returns the repository itself, so the flag is in place before loadPagedChats
        // reads it while subscribing.
        repository
                .setFlag(needFlag)
                .loadPagedChats(patientId, clinicBranchId, max, page, pageSize, new ChatListSubscriber(this));
    }

    public void loadCachedChatHistory(String patientId, String clinicBranchId, String max, int page, int pageSize) {

        // Results land in showCachedChats and showCacheError rather than showChats and showError.
        repository
                .disableFlag()
                .loadPagedChats(patientId, clinicBranchId, max, page, pageSize, new ChatHistorySubscriber(this));
    }
}

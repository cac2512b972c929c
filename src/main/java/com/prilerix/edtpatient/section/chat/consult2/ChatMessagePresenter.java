/*
 * Presenter for the typed chat lists, with one load each for chat types 1, 2 and 4. Each load asks
 * the repository for a patient's chats with no clinic branch or max filter and routes the outcome
 * through the matching view subscriber.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class ChatMessagePresenter extends ViewAttacher<ChatMessageView> {

    private ChatRepository repository;

    public ChatMessagePresenter(EhcapBaseActivity activity) {
        this.repository = new ChatRepository(activity);
    }

    public void loadChatsTypeOne(String patient_id) {
        // The patient id is also the user id stamped onto every cached row.
        repository.loadChatsTypeOne(patient_id, null, null, new ChatTypeOneViewSubscriber(this));
    }

    public void loadChatsTypeTwo(String patient_id) {

        repository.loadChatsTypeTwo(patient_id, null, null, new ChatTypeTwoViewSubscriber(this));
    }

    public void loadChatsTypeFour(String patient_id) {

        repository.loadChatsTypeFour(patient_id, null, null, new ChatTypeFourViewSubscriber(this));
    }

}

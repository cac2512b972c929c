/*
 * Handles the type 1 chat response for ChatRepository.loadChatsTypeOne. A non-empty body gets its
 * last times updated, is shown through the callback and is then stored as type 1. An empty or null
 * body means no data. On error, the callback hears the failure message on the UI thread first,
 * then receives either the cached type 1 list or a no-data signal.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.ConsultChatUtils;

import java.util.List;

class ChatTypeOneSubscriber extends LoadingSubscriber<retrofit2.Response<List<PatientsConsultChatModel>>> {
    final ChatRepository repository;
    final SimpleDataCallback<List<PatientsConsultChatModel>> callback;
    /**
     * The patient id passed from loadChatsTypeOne; it becomes the user id on cached rows.
     */
    final String userId;

    ChatTypeOneSubscriber(ChatRepository repository, BaseActivity activity, boolean showProgress,
                          boolean showErrorMsg, SimpleDataCallback<List<PatientsConsultChatModel>> callback,
                          String userId) {
        super(activity, showProgress, showErrorMsg);
        this.repository = repository;
        this.callback = callback;
        this.userId = userId;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // With a null activity the error reaches only the base LoadingSubscriber handling, not the
        // callback.
        if (repository.activity != null) {
            repository.activity.runOnUiThread(() -> {
                callback.onFailed(model.getMessage());
                List<PatientsConsultChatModel> chats = null;
                try {
                    // A failed read is only logged; chats stays null and the empty branch below
                    // runs.
                    chats = ConsultChatUtils.loadConsultChats("chatType", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback is told either way, so an error always ends in a list or an empty
                // state after the failure message.
                if (chats != null && chats.size() > 0) {
                    callback.onSuccess(chats);
                } else {
                    callback.onSuccessNoData();
                }
            });
        }
    }

    @Override
    public void onNext(retrofit2.Response<List<PatientsConsultChatModel>> response) {
        List<PatientsConsultChatModel> chats = response.body();
        if (chats != null && chats.size() != 0) {
            // Last times are set before the callback sees the list, and caching happens after it.
            ChatHelper.updateLastTimes(chats);
            callback.onSuccess(chats);
            repository.cacheChatsTypeOne(chats, userId);
        } else {
            callback.onSuccessNoData();
        }
    }
}

/*
 * Handles the type 2 team chat response for ChatRepository.loadChatsTypeTwo. A non-empty body gets
 * its last times updated, goes to the callback and is then cached as type 2; otherwise the
 * callback is told there is no data. On error, it reports the message and then the stored type 2
 * chats or no data, all on the UI thread.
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

class ChatTypeTwoSubscriber extends LoadingSubscriber<retrofit2.Response<List<PatientsConsultChatModel>>> {
    final ChatRepository repository;
    final SimpleDataCallback<List<PatientsConsultChatModel>> callback;
    /**
     * Stamped as the user id on each cached type 2 row.
     */
    final String userId;

    ChatTypeTwoSubscriber(ChatRepository repository, BaseActivity activity, boolean showProgress,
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
        if (null != repository.activity) {
            // One try covers the message, the cache read and both callbacks. If the read throws,
            // neither onSuccess nor onSuccessNoData follows the failure, unlike the type 1 and
            // type 4 handlers.
            repository.activity.runOnUiThread(() -> {
                try {
                    callback.onFailed(model.getMessage());
                    List<PatientsConsultChatModel> chatModels = ConsultChatUtils.loadConsultChats("chatType", "2");
                    // Only a non-empty cached list counts as data; a null or empty list gives
                    // onSuccessNoData.
                    if (chatModels != null && chatModels.size() > 0) {
                        callback.onSuccess(chatModels);
                    } else {
                        callback.onSuccessNoData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onNext(retrofit2.Response<List<PatientsConsultChatModel>> response) {
        List<PatientsConsultChatModel> chats = response.body();
        // Both null and empty bodies go to onSuccessNoData; nothing is cached for them, so the
        // stored type 2 rows stay as they were.
        if (chats != null && chats.size() > 0) {
            ChatHelper.updateLastTimes(chats);
            callback.onSuccess(chats);
            repository.cacheChatsTypeTwo(chats, userId);
        } else {
            callback.onSuccessNoData();
        }
    }

}

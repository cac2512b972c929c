/*
 * Final subscriber of the paged chat pipeline in ChatRepository. It receives the single gathered
 * list and tells the callback whether there was data. It also posts error messages to the callback
 * on the UI thread.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class PlainChatListSubscriber extends LoadingSubscriber<List<PatientsConsultChatModel>> {

    final ChatRepository repository;
    final SimpleDataCallback<List<PatientsConsultChatModel>> callback;

    /**
     * The two booleans come from the repository's flag and active state and go to
     * LoadingSubscriber as its progress and error-message switches.
     */
    PlainChatListSubscriber(ChatRepository repository, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback<List<PatientsConsultChatModel>> callback) {
        super(activity, showProgress, showErrorMsg);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onNext(List<PatientsConsultChatModel> patientsConsultChatModels) {
        // A null or empty list, for example after a failed request with nothing of type 5 cached,
        // goes to onSuccessNoData.
        if (patientsConsultChatModels != null && patientsConsultChatModels.size() > 0) {
            callback.onSuccess(patientsConsultChatModels);
        } else {
            callback.onSuccessNoData();
        }
    }

    @Override
    public void onError(PostOkModel message) {
        super.onError(message);
        // No cache is read here, because CacheFallbackFunc already replaces upstream errors. Only
        // errors the fallback did not absorb reach this point, and they are dropped when there is
        // no activity.
        if (repository.activity != null) {
            repository.activity.runOnUiThread(() -> callback.onFailed(message.getMessage()));
        }

    }
}

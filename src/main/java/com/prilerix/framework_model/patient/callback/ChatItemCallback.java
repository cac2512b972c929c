/*
 * Result callback: onSuccess receives a ChatItemModel, onError a response code and message.
 */
package com.prilerix.framework_model.patient.callback;

import com.prilerix.framework_common.bean.chat.message.ChatItemModel;

public interface ChatItemCallback {

    void onSuccess(ChatItemModel item);

    void onError(int responseCode, String errorMsg);
}

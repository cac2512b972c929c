/*
 * Notifier whose taps open the destination resolved for the login start route, with the push model
 * passed as the push extra. getInstance lazily creates one shared instance with a null chat view
 * and huid. It holds a class-level lock, so concurrent first calls get the same object.
 */
package com.prilerix.edtpatient.section.chat.notification;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.prilerix.edtpatient.destination.DestinationResolver;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_model.common.chat.view.ChatView;

public class ChatNotifier extends BaseChatNotifier {
    private static ChatNotifier instance;

    public ChatNotifier(ChatView chatView, String currentHuid) {
        super(chatView, currentHuid);
    }

    public static synchronized ChatNotifier getInstance() {
        if (instance == null) {
            instance = new ChatNotifier(null, null);
        }
        return instance;
    }


    @NonNull
    @Override
    public Intent buildIntent(Activity context, PushExtrasModel pushModel) {
        Intent intent = new Intent(context, DestinationResolver.INSTANCE.resolveDestination("/login/start"));
        intent.putExtra("push", pushModel);
        return intent;
    }
}

/*
 * Base for the three consult tabs. It reads the "code" argument that ConsultPagerAdapter puts in,
 * subscribes to EventBus, and reloads records when chat-type or push-refresh events arrive.
 * ChatEventMessage events go to onSelected, which each tab overrides so it reloads only for its
 * own values.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.os.Bundle;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.listener.ChatRoomHandler;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;

import org.greenrobot.eventbus.Subscribe;

public class ConsultListFragment extends ConsultFragment implements ChatRoomHandler {

    public int code;

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays 0 when the key is absent.
            code = arguments.getInt("code", 0);
        }
    }

    @Override
    public void initView() {
        registerEventBus();
        super.initView();
    }

    @Subscribe
    public void onEvent(ChatTypeInfo event) {
        loadRecords();
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent message) {
        loadRecords();
    }

    @Subscribe
    public void onEvent(ChatEventMessage message) {
        onSelected(message);
    }

}

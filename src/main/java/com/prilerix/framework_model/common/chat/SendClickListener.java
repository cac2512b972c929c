/*
 * Forwards a click on the view it is attached to to the activity's onChatReady.
 */
package com.prilerix.framework_model.common.chat;

import android.view.View;

class SendClickListener implements View.OnClickListener {

    final BaseChatActivity activity;

    SendClickListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChatReady();
    }
}

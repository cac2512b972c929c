/*
 * On each finger-down on the chat list, hides the input menu's extend panel and the keyboard;
 * returning false leaves the list free to scroll and click.
 */
package com.prilerix.framework_model.common.chat;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
    final BaseChatView owner;

    ChatTouchListener(BaseChatView chatView) {
        this.owner = chatView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.chatInputMenu.hideExtendMenuContainer();
            owner.chatInputMenu.hideKeyboard();
        }
        return false;
    }
}

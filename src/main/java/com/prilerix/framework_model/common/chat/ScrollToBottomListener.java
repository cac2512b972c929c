/*
 * Scrolls the activity's chat list to its last row after the next layout pass, then unregisters
 * itself so it runs only once.
 */
package com.prilerix.framework_model.common.chat;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ListView;

class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BaseChatActivity activity;

    ScrollToBottomListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Log.e("test", "selection:");
        // once laid out, jump to the last item and stop listening
        ListView chatListView = activity.chatListView;
        // Uses the list view's own count rather than the adapter's.
        chatListView.setSelection(chatListView.getCount() - 1);
        activity.chatListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

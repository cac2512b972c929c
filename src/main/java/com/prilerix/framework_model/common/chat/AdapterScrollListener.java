/*
 * Scrolls the chat list to its last adapter item after the next layout pass, then removes itself
 * so it acts only once. It reaches the activity's list view through the wrapper's extendListener.
 */
package com.prilerix.framework_model.common.chat;

import android.view.ViewTreeObserver;
import android.widget.ListAdapter;

class AdapterScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the route to the activity whose list is scrolled.
     */
    final LayoutListenerRunnable wrapper;

    AdapterScrollListener(LayoutListenerRunnable wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onGlobalLayout() {
        ListAdapter adapter = this.wrapper.extendListener.activity.chatListView.getAdapter();

        if (adapter != null) {
            wrapper.extendListener.activity.chatListView.setSelection(adapter.getCount() - 1);
        }

        // Runs even when the adapter is null, so the listener never fires a second time.
        wrapper.extendListener.activity.chatListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}

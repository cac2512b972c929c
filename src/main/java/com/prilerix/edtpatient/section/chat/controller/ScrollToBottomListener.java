/*
 * One-shot layout listener that selects the owner's last adapter row once layout has run. It then
 * removes itself, so later layouts of the list do not scroll it again.
 */
package com.prilerix.edtpatient.section.chat.controller;

import android.view.ViewTreeObserver;

class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatListController owner;

    ScrollToBottomListener(ChatListController owner) {

        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.listView.setSelection(owner.adapter.getCount() - 1);
        owner.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

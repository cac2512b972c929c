/*
 * Selects the owner's last row (count minus one) after the next layout pass, then unregisters
 * itself so it acts only once.
 */
package com.prilerix.edtpatient.section.chat.controller;

import android.view.ViewTreeObserver;

class ScrollToLastListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatListController owner;

    ScrollToLastListener(ChatListController owner) {

        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.listView.setSelection(owner.adapter.getCount() - 1);
        owner.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

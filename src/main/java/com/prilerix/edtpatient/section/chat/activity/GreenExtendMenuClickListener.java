/*
 * Extend-menu item handler for GreenChattingActivity that treats every item id the same way. After
 * the ClickGuard fast-click check, it asks payManager to load the visit for the huid of the
 * current consult's visit.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

class GreenExtendMenuClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

    final GreenChattingActivity outer;

    GreenExtendMenuClickListener(GreenChattingActivity greenChattingActivity) {
        outer = greenChattingActivity;
    }

    @Override
    public void onClick(int itemId, View view) {
        if (ClickGuard.isFastClick()) return;
        outer.payManager.loadVisit(outer.consultChatModel.getVisit().getHuid());
    }
}

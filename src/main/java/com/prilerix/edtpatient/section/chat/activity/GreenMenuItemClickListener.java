/*
 * Extend-menu item handler for GreenChattingActivity that ignores both itemId and view. Unless
 * ClickGuard reports a fast click, it has payManager load the visit whose huid comes from the
 * current consult.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

class GreenMenuItemClickListener
        implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

    final GreenChattingActivity outer;

    GreenMenuItemClickListener(GreenChattingActivity greenChattingActivity) {
        outer = greenChattingActivity;
    }

    @Override
    public void onClick(int itemId, View view) {
        if (ClickGuard.isFastClick()) return;
        outer.payManager.loadVisit(outer.consultChatModel.getVisit().getHuid());
    }
}

/*
 * Dialog button handler that shares a mini program through WeChatShare, using the text captured at
 * construction. It ignores which button was pressed, so every button it is attached to starts the
 * share.
 */
package com.prilerix.edtpatient.section.shop;

import android.content.DialogInterface;

import com.prilerix.edtpatient.helper.WeChatShare;

class ShopIndexDialogClickListener implements DialogInterface.OnClickListener {

    final ShopIndexFragment fragment;
    final String text;

    ShopIndexDialogClickListener(ShopIndexFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WeChatShare.shareMiniProgram(fragment.mContext, text);
    }
}

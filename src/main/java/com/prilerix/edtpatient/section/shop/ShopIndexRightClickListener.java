/*
 * Opens the shop history screen when the title bar's right button is tapped, using the fragment's
 * context.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class ShopIndexRightClickListener implements CommonTitleView.OnRightClickListener {

    final ShopIndexFragment fragment;

    ShopIndexRightClickListener(ShopIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRightClick(View v) {
        ShopHistoryActivity.start(fragment.mContext);
    }
}

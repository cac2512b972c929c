/*
 * Routes a tap on a shop card by the card's source string. Platform cards open the card detail
 * screen. Mini program cards show the fragment's jump dialog with the card's source URI. The card
 * is taken from the adapter's item list at the tapped position and cast to ShopCardBean.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.callback.OnItemClickListener;

class ShopIndexItemClickListener implements OnItemClickListener {

    final ShopIndexFragment fragment;

    ShopIndexItemClickListener(ShopIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int pos) {
        ShopCardBean card = (ShopCardBean) fragment.cardAdapter.getItems().get(pos);
        ShopCardBean.SOURCE source;
        // A null or unknown source string makes valueOf throw, and the tap is then ignored.
        try {
            source = ShopCardBean.SOURCE.valueOf(card.getSource());
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }
        // A source that matches neither branch does nothing.
        if (source == ShopCardBean.SOURCE.PLATFORM) {
            ShopCardDetailActivity.start(fragment.mContext, card);
        } else if (source == ShopCardBean.SOURCE.WX_MINIAPP) {
            fragment.showJumpDialog(card.getSource_uri());
        }
    }
}

/*
 * Handles a tap on one of the card's options.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;
import android.widget.AdapterView;

class ShopCardDetailItemClickListener implements AdapterView.OnItemClickListener {

    final ShopCardDetailActivity activity;

    ShopCardDetailItemClickListener(ShopCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's highlight moves first, then the activity selects the SKU at the same
        // position, so option rows and SKU indexes must line up.
        activity.optionAdapter.setSelectedPosition(position);
        activity.selectSku(position);
    }
}

/*
 * Opens the detail screen for the tapped row. The position indexes the adapter's item list
 * directly, and each item is cast to ShopOrderBean, so that list must hold only orders.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

class RedeemListItemClickListener implements OnItemClickListener {

    final RedeemListActivity activity;

    RedeemListItemClickListener(RedeemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int pos) {
        RedeemDetailActivity.start(activity.mContext, (ShopOrderBean) activity.orderAdapter.getItems().get(pos));
    }
}

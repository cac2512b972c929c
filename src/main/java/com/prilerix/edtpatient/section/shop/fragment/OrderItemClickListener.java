/*
 * Opens the order detail screen for a tapped row, using the huid of the order at that position in
 * the fragment's adapter.
 */
package com.prilerix.edtpatient.section.shop.fragment;

import android.view.View;

import com.prilerix.edtpatient.section.shop.ShopOrderDetailActivity;
import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

class OrderItemClickListener implements OnItemClickListener {
    final OrderListFragment fragment;

    OrderItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        List<ShopOrderBean> data = fragment.adapter.getItems();
        // The position must lie inside the adapter's current list, or get throws an index error.
        ShopOrderDetailActivity.start(fragment.mContext, ((ShopOrderBean) data.get(position)).getOrder().getHuid());
    }
}

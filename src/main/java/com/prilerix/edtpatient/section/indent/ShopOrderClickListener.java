/*
 * Opens the shop order detail screen for the OrderBean captured when the listener was built,
 * handing only its huid to ShopOrderDetailActivity.start; no request is made and no fast-click
 * check applies.
 */
package com.prilerix.edtpatient.section.indent;

import android.view.View;

import com.prilerix.edtpatient.section.shop.ShopOrderDetailActivity;
import com.prilerix.framework_common.bean.common.OrderBean;

class ShopOrderClickListener implements View.OnClickListener{

    final MyIndentAdapter adapter;
    final OrderBean order;

    ShopOrderClickListener(MyIndentAdapter adapter, OrderBean order){
        this.adapter=adapter;
        this.order=order;
    }

    @Override
    public void onClick(View view) {
        ShopOrderDetailActivity.start(adapter.activity, order.getHuid());
    }
}

/*
 * List adapter for OrderRespModel items, with each row built and filled by an OrderItemHolder.
 */
package com.prilerix.edtpatient.section.balance;

import android.content.Context;

import com.prilerix.framework_model.patient.adapter.BaseListAdapter;
import com.prilerix.framework_model.patient.adapter.ViewHolder;
import com.prilerix.framework_model.patient.bean.OrderRespModel;

public class OrderAdapter extends BaseListAdapter<OrderRespModel> {

    @Override
    public ViewHolder<OrderRespModel> createHolder() {
        // creating is published only for the constructor call and cleared in finally, even when
        // construction throws, so a later holder never reads a stale adapter.
        OrderItemHolder.creating = this;
        try {
            return new OrderItemHolder(this);
        } finally {
            OrderItemHolder.creating = null;
        }
    }
    public OrderAdapter(Context context) {
        super(context);
    }
}

/*
 * Builds and fills one row of the account detail list. createView inflates adapter_account_detail
 * and caches its text views, and bind then writes an order's status name, creation time and value
 * into them. Holders must be created through OrderAdapter.createHolder, which supplies the context
 * that createView needs.
 */
package com.prilerix.edtpatient.section.balance;

import android.view.View;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.adapter.ViewHolder;
import com.prilerix.framework_model.patient.bean.OrderBeanManager;
import com.prilerix.framework_model.patient.bean.OrderRespModel;

class OrderItemHolder extends ViewHolder<OrderRespModel> {
    final OrderAdapter adapter;
    /** The adapter creating a holder: createView runs in the base constructor, before adapter is set. */
    static OrderAdapter creating;
    private TextView styleView, timeView, amountView, statusView;

    OrderItemHolder(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        // creating must be non-null here, so a holder built outside OrderAdapter.createHolder
        // fails at this lookup.
        View view = View.inflate(creating.context, R.layout.adapter_account_detail, null);
        styleView = (TextView) view.findViewById(R.id.tv_detail_style);
        timeView = (TextView) view.findViewById(R.id.tv_detail_time);
        amountView = (TextView) view.findViewById(R.id.tv_detail_amount);
        statusView = (TextView) view.findViewById(R.id.tv_detail_status);
        return view;
    }

    @Override
    public void bind(OrderRespModel data, int position) {
        // A null item returns early and leaves the row's views as they were.
        if (data == null) {
            return;
        }
        OrderBeanManager orderManager = new OrderBeanManager(data.getOrder());
        // Shows the constant name of the status enum that OrderBeanManager derives from the item's
        // getOrder() value.
        styleView.setText(orderManager.getStatusEnum().name());
        timeView.setText(data.getCreate_time());
        amountView.setText(data.getValue());
    }
}

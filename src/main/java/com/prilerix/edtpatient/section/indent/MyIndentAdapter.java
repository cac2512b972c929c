/*
 * Renders orders as list rows. Each row shows the update time and the payable amount. It also
 * shows a status label chosen from the order status code, plus a title, icon and click action
 * chosen by the numeric range the order type falls in. Rows are recycled through a ViewHolder kept
 * in the view's tag. setOrders replaces the list and addOrders grows it, and each one calls
 * notifyDataSetChanged.
 */
package com.prilerix.edtpatient.section.indent;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.OrderBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyIndentAdapter extends BaseAdapter {
    EhcapBaseActivity activity;
    /**
     * getCount and getView read this list directly. setOrders keeps the caller's list object
     * itself, so later addOrders calls add to that same list.
     */
    private List<OrderBean> orders;


    public MyIndentAdapter(EhcapBaseActivity baseActivity) {
        this.activity = baseActivity;
        orders = new ArrayList<>();
    }

    public void setOrders(List<OrderBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever setOrders or addOrders changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_indent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderBean order = orders.get(position);
        holder.mTvIndentTime.setText(order.getUpdate_time());
        // The pattern has no grouping and at most two fraction digits, with trailing zeros
        // dropped: "12.50" shows as 12.5, "100.00" as 100 and "3.456" as 3.46. payable must parse
        // as a double, because parseDouble throws on null or non-numeric text.
        DecimalFormat df = new DecimalFormat("########.##");
        holder.mTvIndentAmount.setText(df.format(Double.parseDouble(order.getPayable())) + "");
        String orderStatus = order.getOrder_status();
        // Status codes map to fixed labels. An unknown code falls through to the fallback label,
        // and so does null, because equals is called on the literal.
        if ("CANCELING".equals(orderStatus)) {
            holder.mTvIndentStatus.setText("取消中");
        } else if ("CREATED".equals(orderStatus)) {
            holder.mTvIndentStatus.setText("已创建");
        } else if ("PAID".equals(orderStatus)) {
            holder.mTvIndentStatus.setText("已支付");
        } else if ("CANCELED".equals(orderStatus)) {
            holder.mTvIndentStatus.setText("已取消");
        } else if ("FINISHED".equals(orderStatus)) {
            holder.mTvIndentStatus.setText("已完成");
        } else if ("CLOSED".equals(orderStatus)) {
            holder.mTvIndentStatus.setText("已关闭");
        } else {
            holder.mTvIndentStatus.setText("未知");
        }
        String huid = order.getHuid();
        int orderType = order.getOrder_type();
        // The type ranges do not overlap, so the order of these checks does not change the result.
        // Example: type 1048580 lies in the second range and gets its own default title.
        if (orderType >= 524289 && orderType <= 589823) {
            // A null or blank title falls back to the category's default label; TextUtils.isEmpty
            // covers both cases.
            holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "心电报告" : order.getTitle());
            holder.mIvIndent.setImageResource(R.drawable.my_order_ecg);
            convertView.setOnClickListener(new EcgReportClickListener(this, huid));
        } else if (orderType >= 1048577 && orderType <= 1114111) {
            if (orderType == 1048580) {
                holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "专家团队咨询" : order.getTitle());
            } else if (orderType == 1048578) {
                holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "VIP咨询" : order.getTitle());
            } else {
                holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "咨询医生" : order.getTitle());
            }
            holder.mIvIndent.setImageResource(R.drawable.my_order_consulting);
            // This is the only listener that receives the order type as well as the huid, because
            // several consult sub-types share this branch.
            convertView.setOnClickListener(new ChatClickListener(this, orderType, huid));
        } else if (orderType >= 2097153 && orderType <= 2162687) {
            holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "绿色通道" : order.getTitle());
            holder.mIvIndent.setImageResource(R.drawable.my_order_green);
            convertView.setOnClickListener(new OrderDetailClickListener(this, huid));
        } else if (orderType >= 4194305 && orderType <= 4259839) {
            holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "120急救" : order.getTitle());
            holder.mIvIndent.setImageResource(R.drawable.my_order_first);
            convertView.setOnClickListener(new EmergencyCardClickListener(this));
        } else if (orderType >= 262145 && orderType <= 262148) {
            holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "在线商城" : order.getTitle());
            holder.mIvIndent.setImageResource(R.drawable.my_order_card);
            convertView.setOnClickListener(new ShopOrderClickListener(this, order));
        } else if (orderType >= 8388609 && orderType <= 8454143) {
            holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "设备租赁" : order.getTitle());
            holder.mIvIndent.setImageResource(R.drawable.my_order_card);
            // Clearing the listener and clickability undoes what a recycled row may still carry
            // from an earlier clickable order.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        } else {
            holder.mTvIndentType.setText(TextUtils.isEmpty(order.getTitle()) ? "" : order.getTitle());
            holder.mIvIndent.setImageDrawable(null);
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }


        return convertView;
    }

    public void addOrders(List<OrderBean> orders) {
        // Null or empty pages are ignored, so nothing is redrawn when paging returns no orders.
        if (orders == null || orders.isEmpty()) return;
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }


    /**
     * Holds one row's views so that recycled rows skip the id lookups.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_indent)
        ImageView mIvIndent;
        @InjectView(R.id.tv_indent_type)
        TextView mTvIndentType;
        @InjectView(R.id.tv_indent_status)
        TextView mTvIndentStatus;
        @InjectView(R.id.tv_indent_time)
        TextView mTvIndentTime;
        @InjectView(R.id.tv_indent_amount)
        TextView mTvIndentAmount;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}

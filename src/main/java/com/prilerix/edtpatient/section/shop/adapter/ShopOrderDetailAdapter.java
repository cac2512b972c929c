/*
 * ListView adapter that draws an order's status history as a vertical timeline. setStatuses swaps
 * the list and triggers a redraw. getView reuses a row's ViewHolder through the view tag, then
 * styles the row by its place in the list: the first entry gets the circle icon, no top line and
 * the highlight colour, the last entry hides its bottom line, and each row shows its status text
 * and creation time.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.admin.StatusBean;

import java.util.List;

public class ShopOrderDetailAdapter extends BaseAdapter {
    /**
     * Null until setStatuses is called. getCount then reports 0, so the list makes no getView or
     * getItem calls.
     */
    private List<StatusBean> statuses;

    public void setStatuses(List<StatusBean> statuses) {
        this.statuses = statuses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return statuses == null ? 0 : statuses.size();
    }

    @Override
    public Object getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag. A recycled row returns that same
        // holder, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_order_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StatusBean s = statuses.get(position);
        // Position 0 is drawn as the current state in "#3daff7", and every other row in "#666666".
        // Each property is set in both branches, because a recycled row may have been the first
        // row before.
        if (position == 0) {
            holder.mLineOrderDetailTop.setVisibility(View.INVISIBLE);
            holder.mIvOrderDetailBluecircle.setVisibility(View.VISIBLE);
            holder.mTvOrderDetailTime.setTextColor(Color.parseColor("#3daff7"));
            holder.mTvOrderDetailStatus.setTextColor(Color.parseColor("#3daff7"));
        } else {
            holder.mLineOrderDetailTop.setVisibility(View.VISIBLE);
            holder.mIvOrderDetailBluecircle.setVisibility(View.GONE);
            holder.mTvOrderDetailTime.setTextColor(Color.parseColor("#666666"));
            holder.mTvOrderDetailStatus.setTextColor(Color.parseColor("#666666"));
        }

        // With three statuses, only position 2 hides its bottom line. With one status, position 0
        // hides both its top and bottom lines. INVISIBLE rather than GONE keeps the row's spacing.
        if (position == statuses.size() - 1) {
            holder.mViewOrderDetailBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewOrderDetailBottom.setVisibility(View.VISIBLE);
        }
        holder.mTvOrderDetailStatus.setText(s.getStatus_t());
        holder.mTvOrderDetailTime.setText(s.getCreate_time());
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. It lives as the tag of its row view.
     */
    static class ViewHolder {
        @InjectView(R.id.line_order_detail_top)
        View mLineOrderDetailTop;
        @InjectView(R.id.iv_order_detail_bluecircle)
        ImageView mIvOrderDetailBluecircle;
        @InjectView(R.id.view_order_detail_bottom)
        View mViewOrderDetailBottom;
        @InjectView(R.id.tv_order_detail_status)
        TextView mTvOrderDetailStatus;
        @InjectView(R.id.tv_order_detail_time)
        TextView mTvOrderDetailTime;
        @InjectView(R.id.view_order_detail_bottom2)
        View mViewOrderDetailBottom2;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }


}

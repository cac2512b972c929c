/*
 * Feeds a ListView with status entries, drawn as timeline rows. getView inflates item_order_detail
 * only when there is no row to reuse, and keeps the bound views in a ViewHolder stored as the
 * row's tag. It then styles the row by its position: the first row is blue with the circle marker,
 * the others grey, and the last row hides its lower connector. Each row shows the entry's remark
 * and create_time.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.bean.IceSrvStatusModel;

import java.util.List;

public class CallDetailAdapter extends BaseAdapter {

    /**
     * Must be non-null, since getCount and getView call it directly.
     */
    private List<IceSrvStatusModel.StatusesBean> statuses;

    public CallDetailAdapter(List<IceSrvStatusModel.StatusesBean> statuses) {
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse; otherwise the holder saved in the tag
        // spares finding the views again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IceSrvStatusModel.StatusesBean statusesBean = this.statuses.get(position);
        // Both branches set every view they touch, so a recycled row that was once first cannot
        // keep the blue style. Example with three entries: row 0 hides its top line and shows the
        // circle, while rows 1 and 2 show their top lines.
        if (position == 0) {
            viewHolder.mLineOrderDetailTop.setVisibility(View.INVISIBLE);
            viewHolder.mIvOrderDetailBluecircle.setVisibility(View.VISIBLE);
            viewHolder.mTvOrderDetailTime.setTextColor(Color.parseColor("#3daff7"));
            viewHolder.mTvOrderDetailStatus.setTextColor(Color.parseColor("#3daff7"));
        } else {

            viewHolder.mLineOrderDetailTop.setVisibility(View.VISIBLE);
            // GONE removes the circle's space, whereas the lines hidden with INVISIBLE keep
            // theirs.
            viewHolder.mIvOrderDetailBluecircle.setVisibility(View.GONE);
            viewHolder.mTvOrderDetailTime.setTextColor(Color.parseColor("#666666"));
            viewHolder.mTvOrderDetailStatus.setTextColor(Color.parseColor("#666666"));
        }
        // In the three-entry example only row 2 hides its bottom view. With one entry, position 0
        // is also the last, so that row hides both its top and bottom lines.
        if (position == this.statuses.size() - 1) {
            viewHolder.mViewOrderDetailBottom.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mViewOrderDetailBottom.setVisibility(View.VISIBLE);
        }
        viewHolder.mTvOrderDetailStatus.setText(statusesBean.getRemark());
        viewHolder.mTvOrderDetailTime.setText(statusesBean.getCreate_time());


        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife from the inflated item view in the constructor.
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

/*
 * Shows a visit's status history as a vertical timeline, one row per VisitStatusRespModel with its
 * status text and creation time. Rows are recycled through a tag-stored ViewHolder, so the
 * first-row and last-row styling is set in both branches on every bind. The entry at position 0 is
 * drawn as the highlighted head of the timeline.
 */
package com.prilerix.edtpatient.section.greendao;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.patient.VisitStatusRespModel;

import java.util.List;

public class VisitDetailAdapter extends BaseAdapter {

    private List<VisitStatusRespModel> mStatuses;

    public VisitDetailAdapter(List<VisitStatusRespModel> visitStatus) {
        this.mStatuses = visitStatus;
    }

    @Override
    public int getCount() {
        return mStatuses.size();
    }

    @Override
    public Object getItem(int position) {
        return mStatuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(parent.getContext(), R.layout.item_order_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VisitStatusRespModel visit = mStatuses.get(position);

        //为第一个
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

        //为最后一个
        if (position == mStatuses.size()-1) {
            holder.mViewOrderDetailBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewOrderDetailBottom.setVisibility(View.VISIBLE);
        }

        holder.mTvOrderDetailStatus.setText(visit.getStatusText());
        holder.mTvOrderDetailTime.setText(visit.getCreate_time());
        return convertView;
    }

    /**
     * Field types follow the injector's casts; the connector views are plain Views.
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

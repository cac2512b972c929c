package com.prilerix.edtpatient.section.greendao;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.patient.VisitStatusEnum;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * List adapter for past orders. One row per VisitModel.
 */
public class HistoryOrderAdapter extends BaseAdapter {


    private List<VisitModel> visits;

    /**
     * The first call keeps the caller's list itself, so later appends add to that same list. A
     * null or empty batch only refreshes.
     */
    public void appendVisits(List<VisitModel> visitModels) {
        if (visits == null) {
            visits = visitModels;
        } else if (visitModels != null && !visitModels.isEmpty()) {
            visits.addAll(visitModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Accepts null, which shows an empty list.
     */
    public void setVisits(List<VisitModel> visits) {

        this.visits = visits;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visits == null ? 0 : visits.size();
    }

    @Override
    public Object getItem(int position) {
        // Only called for positions below getCount, so a null list is never read here.
        return visits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Rows are reused, so every view changed below must be set on each branch or a reused row
        // keeps old values.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_history_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VisitModel visitModel = visits.get(position);
        String visit_type = visitModel.getVisit_type();
        // A null visit type throws in this switch. Unknown types leave the icon and title as they
        // were on a reused row.
        switch (visit_type) {
            case "GREEN_IN":
                holder.mIvOrder.setImageResource(R.drawable.green_hospital);
                holder.mTvOrderTitle.setText("住院预约");
                break;
            case "GREEN_OUT":
                holder.mIvOrder.setImageResource(R.drawable.green_outpatient);
                holder.mTvOrderTitle.setText("门诊预约");
                break;
            case "GREEN_SURGERY":
                holder.mIvOrder.setImageResource(R.drawable.green_surgery);
                holder.mTvOrderTitle.setText("手术预约");
                break;
            default:
                break;
        }

        // Finished shows the complete icon; closed, canceled or failed show a gray status tag; any
        // other status shows an orange one.
        if (VisitStatusEnum.FINISHED == visitModel.getVisitStatusEnum()) {
            holder.mIvOrderComplete.setVisibility(View.VISIBLE);
            holder.mTvOrderWait.setVisibility(View.GONE);
        } else if (VisitStatusEnum.CLOSED == visitModel.getVisitStatusEnum()
                || VisitStatusEnum.CANCELED == visitModel.getVisitStatusEnum()
                || VisitStatusEnum.FAILED == visitModel.getVisitStatusEnum()) {

            holder.mIvOrderComplete.setVisibility(View.GONE);
            holder.mTvOrderWait.setVisibility(View.VISIBLE);
            String stateText = visitModel.getStateText();
            holder.mTvOrderWait.setText(stateText);
            holder.mTvOrderWait.setTextColor(Color.parseColor("#888888"));
            holder.mTvOrderWait.setBackgroundResource(R.drawable.bg_wait_gray);
        } else {
            holder.mIvOrderComplete.setVisibility(View.GONE);
            holder.mTvOrderWait.setVisibility(View.VISIBLE);
            String stateText = visitModel.getStateText();
            holder.mTvOrderWait.setText(stateText);
            holder.mTvOrderWait.setTextColor(Color.parseColor("#FF812B"));
            holder.mTvOrderWait.setBackgroundResource(R.drawable.bg_wait_orange);
        }

        // The price row and its divider show only after confirmation; the price text is set only
        // then.
        if (visitModel.isOnAfterConfirmedState()) {
            holder.mLlPrice.setVisibility(View.VISIBLE);
            holder.mLinePrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText("￥" + visitModel.getCost());
        } else {
            holder.mLlPrice.setVisibility(View.GONE);
            holder.mLinePrice.setVisibility(View.GONE);
        }


        //已确认显示就诊时间，否则显示期望时间

        if (visitModel.isConfirmed()) {
            holder.mTvOrderType.setText("就诊时间");
            String time;
            // Uses the planned date and time span when present, otherwise the first 10 characters
            // of update_time, which must be at least that long.
            if (!TextUtils.isEmpty(visitModel.getPlan_date())) {
                time = visitModel.getPlan_date()
                        + " " + visitModel.getPlan_span();
            } else {
                time = visitModel.getUpdate_time().substring(0, 10);
            }
            holder.mTvOrderTime.setText(time);

        } else {
            holder.mTvOrderType.setText("期望时间");
            String time;
            // With no start, only the end is shown, e.g. "A - B" becomes "B".
            if (TextUtils.isEmpty(visitModel.getExpect_start())) {
                time = visitModel.getExpect_end();
            } else {
                time = visitModel.getExpect_start() + " - " + visitModel.getExpect_end();
            }

            holder.mTvOrderTime.setText(time);
        }

        holder.mTvOrderHospital.setText(visitModel.getHosp_name());
        holder.mTvOrderDoctor.setText(visitModel.getExpert_name());
        holder.mTvOrderDepart.setText(visitModel.getDept_name());

        // The unread dot shows for any positive count.
        if (visitModel.getUnreadMsgCount() > 0) {
            holder.civ_chat_unread.setVisibility(View.VISIBLE);
        } else {
            holder.civ_chat_unread.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Bound once per inflated row and stored as the row's tag.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_order)
        ImageView mIvOrder;
        @InjectView(R.id.tv_order_type)
        TextView mTvOrderType;
        @InjectView(R.id.tv_order_time)
        TextView mTvOrderTime;
        @InjectView(R.id.tv_order_hospital)
        TextView mTvOrderHospital;
        @InjectView(R.id.tv_order_depart)
        TextView mTvOrderDepart;
        @InjectView(R.id.tv_order_doctor)
        TextView mTvOrderDoctor;

        @InjectView(R.id.tv_order_wait)
        TextView mTvOrderWait;
        @InjectView(R.id.tv_order_title)
        TextView mTvOrderTitle;
        @InjectView(R.id.tv_price)
        TextView mTvPrice;
        @InjectView(R.id.iv_order_complete)
        ImageView mIvOrderComplete;
        @InjectView(R.id.civ_chat_unread)
        CircleImageView civ_chat_unread;
        @InjectView(R.id.ll_price)
        LinearLayout mLlPrice;
        @InjectView(R.id.view_line_price)
        View mLinePrice;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}

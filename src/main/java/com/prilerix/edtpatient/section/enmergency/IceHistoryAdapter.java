/*
 * List adapter for emergency call history rows. Each row shows order number, address, call-in time
 * and a status badge whose text, text colour and background come from applyStatus. applyStatus
 * returns the label and stores the colour and drawable in two shared fields that getView reads
 * right afterwards, so the two steps must run back to back for each row. Rows reuse their view and
 * ViewHolder through the view's tag.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.bean.IceCallModel;

import java.util.List;

public class IceHistoryAdapter extends BaseAdapter {

    /**
     * Kept by reference; count and items are read straight from it, so it must not be null.
     */
    private List<IceCallModel> calls;

    /**
     * Last colour chosen by applyStatus; shared by all rows and meaningful only right after that
     * call.
     */
    private String textColor;

    private int backgroundRes;

    public IceHistoryAdapter(List<IceCallModel> calls) {
        this.calls = calls;
    }

    /**
     * Maps srv_status to a label. REQUESTED, SUBMITTED, ONGOING and DISPATCHING get orange;
     * ARRIVED, SUCCEED and FINISHED get blue; both cancellations, FAILED and unknown codes get
     * gray. For example, ARRIVED returns 已到达 with #60B0E3 and bg_wait_blue. A null srv_status
     * throws NullPointerException from the string switch.
     */
    public String applyStatus(IceCallModel iceService) {
        String status = "未知";

        switch (iceService.getSrv_status()) {
            case "REQUESTED":
                status = "已申请";
                textColor = "#FF812B";
                backgroundRes = R.drawable.bg_wait_orange;
                break;
            case "SUBMITTED":
                status = "已提交";
                textColor = "#FF812B";
                backgroundRes = R.drawable.bg_wait_orange;
                break;
            case "ONGOING":
                status = "正在处理";
                textColor = "#FF812B";
                backgroundRes = R.drawable.bg_wait_orange;
                break;
            case "DISPATCHING":
                status = "已派车";
                textColor = "#FF812B";
                backgroundRes = R.drawable.bg_wait_orange;
                break;
            case "ARRIVED":
                status = "已到达";
                textColor = "#60B0E3";
                backgroundRes = R.drawable.bg_wait_blue;
                break;
            case "SUCCEED":
                status = "急救成功";
                textColor = "#60B0E3";
                backgroundRes = R.drawable.bg_wait_blue;
                break;
            case "RESCUE_CANCELLED":
                status = "急救取消";
                textColor = "#888888";
                backgroundRes = R.drawable.bg_wait_gray;
                break;
            case "ORDER_CANCELLED":
                status = "急救取消";
                textColor = "#888888";
                backgroundRes = R.drawable.bg_wait_gray;
                break;
            case "FINISHED":
                status = "急救完成";
                textColor = "#60B0E3";
                backgroundRes = R.drawable.bg_wait_blue;
                break;
            case "FAILED":
                status = "急救失败";
                textColor = "#888888";
                backgroundRes = R.drawable.bg_wait_gray;
                break;
            default:
                status = "未知";
                textColor = "#888888";
                backgroundRes = R.drawable.bg_wait_gray;
                break;
        }
        return status;
    }


    @Override
    public int getCount() {
        return calls.size();
    }

    @Override
    public Object getItem(int position) {
        return calls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated only when no recycled view is offered, and its holder goes into
        // the tag so reuse skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_emergency_note, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 数据绑定
        IceCallModel iceCallModel = calls.get(position);

        holder.mTvEmergencyNumber.setText(iceCallModel.getOrder_no());

        holder.mTvEmergencyAddress.setText(iceCallModel.getAddress());

        // applyStatus must run before the next two lines, which read the background and colour it
        // has just set for this row.
        holder.mTvEmergencyStatus.setText(applyStatus(iceCallModel));
        holder.mTvEmergencyStatus.setBackgroundResource(backgroundRes);
        // parseColor receives the #RRGGBB strings set in applyStatus.
        holder.mTvEmergencyStatus.setTextColor(Color.parseColor(textColor));

        holder.mTvEmergencyTime.setText(iceCallModel.getCallin_time());

        return convertView;
    }


    static class ViewHolder {
        @InjectView(R.id.tv_emergency_number)
        TextView mTvEmergencyNumber;
        @InjectView(R.id.tv_emergency_status)
        TextView mTvEmergencyStatus;
        @InjectView(R.id.tv_emergency_address)
        TextView mTvEmergencyAddress;
        @InjectView(R.id.tv_emergency_time)
        TextView mTvEmergencyTime;

        /**
         * Binds the four text views from the row view when the holder is created.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}

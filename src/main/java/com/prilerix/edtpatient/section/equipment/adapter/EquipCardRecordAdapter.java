/*
 * Lists OrderBean records as rows showing a title, a formatted update time and a count.
 * createViewHolder inflates item_equip_card_record into MyViewHolder. bind converts the bean's
 * update_time through DateUtils into the "yyyy.MM.dd HH:mm" pattern before showing it.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.util.DateUtils;

import java.text.ParseException;

public class EquipCardRecordAdapter extends BaseRecyclerAdapter<OrderBean> {
    public EquipCardRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_equip_card_record, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerViewHolder {
        @InjectView(R.id.tv_record_name)
        TextView mTvRecordName;
        @InjectView(R.id.tv_record_date)
        TextView mTvRecordDate;
        @InjectView(R.id.tv_record_num)
        TextView mTvRecordNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(OrderBean data, int position) {
            mTvRecordName.setText(data.getTitle());
            // Starts as null so that a ParseException leaves the date view with empty text rather
            // than a recycled row's old date.
            String formatDate = null;
            try {
                formatDate = DateUtils.formatDate(data.getUpdate_time(), "yyyy.MM.dd HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mTvRecordDate.setText(formatDate);
            // Concatenating with an empty string selects setText(CharSequence); the bare int would
            // call setText(int), which treats the value as a string resource id.
            mTvRecordNum.setText(-1+"");
        }
    }
}

/*
 * Shows ServiceRightBean entries as rows with an icon and a title. createViewHolder inflates
 * item_card_right and wraps it in MyViewHolder, whose constructor injects the two widgets; bind
 * then fills them for each item.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.patient.service.ServiceRightBean;

public class CardListAdapter extends BaseRecyclerAdapter<ServiceRightBean> {
    public CardListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it, since the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_right, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerViewHolder {
        @InjectView(R.id.iv_icon)
        ImageView mIvIcon;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(ServiceRightBean data, int position) {
            // getImage is passed as a drawable resource id, not loaded as a remote image.
            mIvIcon.setImageResource(data.getImage());
            mTvTitle.setText(data.getTitle());
        }
    }
}

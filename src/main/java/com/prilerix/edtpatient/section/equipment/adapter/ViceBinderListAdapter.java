/*
 * Lists ViceBinderBean entries as rows with a name and a formatted bind date, and draws a bottom
 * divider under every row except the last. createViewHolder inflates item_vice_binder into
 * MyViewHolder. In bind, the holder reads the adapter's context and its items list.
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
import com.prilerix.framework_common.bean.patient.service.ViceBinderBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViceBinderListAdapter extends BaseRecyclerAdapter<ViceBinderBean> {
    public ViceBinderListAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vice_binder, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerViewHolder {
        @InjectView(R.id.riv_binder_icon)
        RoundedImageView mRivBinderIcon;
        @InjectView(R.id.tv_binder_name)
        TextView mTvBinderName;
        @InjectView(R.id.tv_bind_date)
        TextView mTvBindDate;
        @InjectView(R.id.view_line_bottom)
        View mViewLineBottom;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(ViceBinderBean data, int position) {
            mTvBinderName.setText(data.getName());
            mTvBindDate.setText(String.format(context.getResources().getString(R.string.vice_binder_item_date), data.getBind_date()));
            // Compares against the current items list. With 3 items, position 2 hides the divider
            // while positions 0 and 1 show it. The else branch matters because holders are
            // recycled, and a holder that last showed the final row would otherwise keep its
            // divider hidden. After an append, the former last row keeps a hidden divider until it
            // is bound again.
            if (position == items.size() - 1) {
                mViewLineBottom.setVisibility(View.GONE);
            } else {
                mViewLineBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}

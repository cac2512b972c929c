/*
 * Shows menu entries in a RecyclerView. createViewHolder inflates one row per holder, and
 * MyViewHolder has ButterKnife fill its icon and title fields when it is constructed. bind then
 * sets them from a ServiceItem's icon resource and title.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.ui.bean.ServiceItem;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;

public class MenuListAdapter extends BaseRecyclerAdapter<ServiceItem> {


    public MenuListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter<ServiceItem>.RecyclerViewHolder createViewHolder(ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_aboutme_menu, viewGroup, false);
        return new MyViewHolder(view);
    }


    public class MyViewHolder extends BaseRecyclerAdapter<ServiceItem>.RecyclerViewHolder {

        @InjectView(R.id.iv_icon)
        ImageView mIvIcon;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Injecting in the constructor means the fields are ready before any bind call.
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(ServiceItem serviceItem, int position) {
            mIvIcon.setImageResource(serviceItem.getIconRes());
            mTvTitle.setText(serviceItem.getTitle());
        }
    }
}

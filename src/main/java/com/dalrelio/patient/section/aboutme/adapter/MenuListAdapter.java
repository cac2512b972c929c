/*
 * Shows PatientMenuBean entries as rows with an icon and a title. createViewHolder inflates one
 * item_aboutme_menu row and wraps it in MyViewHolder, whose bind fills the row from a single bean.
 */
package com.dalrelio.patient.section.aboutme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.aboutme.menu.PatientMenuBean;

public class MenuListAdapter extends BaseRecyclerAdapter<PatientMenuBean> {
    public MenuListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter<PatientMenuBean>.RecyclerViewHolder createViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_aboutme_menu, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseRecyclerAdapter<PatientMenuBean>.RecyclerViewHolder {

        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.iv_icon)
        ImageView mIvIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Using itemView as the source confines each view lookup to this row.
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(PatientMenuBean data, int position) {
            // getImage must return a drawable resource id, because setImageResource treats it as
            // one.
            mIvIcon.setImageResource(data.getImage());
            mTvTitle.setText(data.getTitle());
        }
    }
}

/*
 * Shows each String item of its adapter unchanged in one text view, which ButterKnife injects once
 * in the constructor.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.dalrelio.patient.R;

public class PackageInfoRecyAdapter$MyViewHolder extends BaseRecyclerAdapter<String>.RecyclerViewHolder {
    @InjectView(R.id.tv_content)
    TextView mTvContent;

    protected PackageInfoRecyAdapter$MyViewHolder(BaseRecyclerAdapter<String> adapter, View itemView) {
        // adapter.super provides the enclosing adapter instance that the inner RecyclerViewHolder
        // superclass requires.
        adapter.super(itemView);
        ButterKnife.inject(this, itemView);
    }

    @Override
    public void bind(String item, int position) {
        mTvContent.setText(item);
    }
}

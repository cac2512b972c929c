/*
 * Holds one ServiceContentBean row and writes its content and value into two text views on each
 * bind; the divider view is injected, but bind leaves it untouched.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.patient.service.ServiceContentBean;
import com.dalrelio.patient.R;

public class PackageContentRecyAdapter$MyViewHolder extends BaseRecyclerAdapter<ServiceContentBean>.RecyclerViewHolder {
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(com.prilerix.edtpatient.R.id.tv_value)
    TextView mTvValue;
    @InjectView(com.prilerix.edtpatient.R.id.view_line)
    View mViewLine;

    /**
     * The qualified call adapter.super(itemView) supplies the outer BaseRecyclerAdapter instance
     * that its inner RecyclerViewHolder class needs, which is why the adapter is a constructor
     * argument.
     */
    protected PackageContentRecyAdapter$MyViewHolder(BaseRecyclerAdapter<ServiceContentBean> adapter, View itemView) {
        adapter.super(itemView);
        ButterKnife.inject(this, itemView);
    }

    @Override
    public void bind(ServiceContentBean item, int position) {
        mTvContent.setText(item.getContent());
        mTvValue.setText(item.getValue());
    }
}

/*
 * Shows a list of patient case records. ItemListAdapter asks createView for a ViewHolder, whose
 * own createView inflates one row and has ButterKnife fill its fields. Then bind writes a record's
 * admission date, diagnosis, image marker and record type into those fields.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.adapter.ItemListAdapter;
import com.prilerix.framework_common.bean.common.PatientCaseBean;

public class CaseListAdapter extends ItemListAdapter<PatientCaseBean> {


    public CaseListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createView() {
        return new ViewHolder();
    }

    public class ViewHolder extends BaseViewHolder<PatientCaseBean> {

        @InjectView(R.id.tv_date)
        TextView mTvDate;
        @InjectView(R.id.tv_disease)
        TextView mTvDisease;
        @InjectView(R.id.iv_image)
        ImageView mIvImage;
        @InjectView(R.id.tv_way)
        TextView mTvWay;

        @Override
        public View createView() {
            View view = View.inflate(context, R.layout.item_patient_case, null);
            // Injection has to run before bind, because bind uses the injected fields directly.
            ButterKnife.inject(this, view);
            return view;
        }

        @Override
        public void bind(PatientCaseBean bean, int position) {
            mTvDate.setText(bean.getAdmit_date());
            // An empty or null diagnosis is shown as a fixed placeholder string.
            mTvDisease.setText(TextUtils.isEmpty(bean.getAdmit_diag()) ? "暂无" : bean.getAdmit_diag());
            // The image view only marks that the record has at least one image; getImages must not
            // return null here.
            if (bean.getImages().size() > 0) {
                mIvImage.setVisibility(View.VISIBLE);
            } else {
                mIvImage.setVisibility(View.GONE);
            }
            mTvWay.setText(bean.getRecord_type_t());
        }
    }
}

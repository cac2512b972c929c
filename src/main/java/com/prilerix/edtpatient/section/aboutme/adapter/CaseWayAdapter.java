/*
 * Lists contacts by name. Each ViewHolder inflates one row and has ButterKnife fill its name
 * field, and bind writes the contact's name into it.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.ui.bean.ContactBean;
import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.adapter.ItemListAdapter;

public class CaseWayAdapter extends ItemListAdapter<ContactBean> {


    public CaseWayAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createView() {
        return new ViewHolder();
    }


    public class ViewHolder extends BaseViewHolder<ContactBean> {
        @InjectView(R.id.tv_name)
        TextView mTvName;

        @Override
        public View createView() {
            View view = View.inflate(context, R.layout.item_case_way, null);
            // The name field stays null until this call, so this call must come before bind.
            ButterKnife.inject(this, view);
            return view;
        }

        @Override
        public void bind(ContactBean contactBean, int position) {
            mTvName.setText(contactBean.getName());
        }
    }
}

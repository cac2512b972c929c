package com.prilerix.edtpatient.section.enmergency.adapter;

import android.view.View;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseViewHolder;

/**
 * Row holder showing one phone number string. It keeps its TextView in its own field.
 */
class PhoneItemHolder extends BaseViewHolder<String> {
    final PhoneAdapter adapter;
    /** The adapter building a holder: createView runs from BaseViewHolder's constructor, before adapter is set. */
    static PhoneAdapter building;

    PhoneItemHolder(PhoneAdapter phoneAdapter) {
        this.adapter = phoneAdapter;
    }

    @Override
    public View createView() {
        View inflate = View.inflate(building.context, R.layout.item_select_phone, null);
        phoneView = (TextView) inflate.findViewById(R.id.tv_phone);
        return inflate;
    }

    @Override
    public void bind(String tip, int position) {
        // phoneView is assigned in createView, so createView must run before bind.
        this.phoneView.setText(tip);
    }

    TextView phoneView;
}

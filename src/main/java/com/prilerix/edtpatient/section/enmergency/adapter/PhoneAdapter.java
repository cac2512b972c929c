/*
 * Shows a list of phone number strings, with one PhoneItemHolder row per string.
 */
package com.prilerix.edtpatient.section.enmergency.adapter;

import android.content.Context;

import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.adapter.ItemListAdapter;

public class PhoneAdapter extends ItemListAdapter<String> {


    public PhoneAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<String> createView() {
        // PhoneItemHolder's createView runs during the superclass constructor and reads its
        // context from this static. The finally block clears it even when construction fails.
        PhoneItemHolder.building = this;
        try {
            return new PhoneItemHolder(this);
        } finally {
            PhoneItemHolder.building = null;
        }
    }
}

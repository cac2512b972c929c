/*
 * Lists DurationBean items, creating a DurationItemHolder for each row and keeping one selected
 * position that the holders highlight.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.content.Context;

import com.prilerix.framework_common.bean.chat.DurationBean;
import com.prilerix.framework_model.patient.adapter.BaseListAdapter;
import com.prilerix.framework_model.patient.adapter.ViewHolder;

public class DurationAdapter extends BaseListAdapter<DurationBean> {

    /**
     * -1 matches no row, so no cell is highlighted at first.
     */
    int selectedPosition = -1;

    public DurationAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder<DurationBean> createHolder() {
        // Set for the holder's createView, which needs the context before the holder's adapter
        // field is assigned. The finally block clears it even on failure.
        DurationItemHolder.creating = this;
        try {
            return new DurationItemHolder(this);
        } finally {
            DurationItemHolder.creating = null;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}

/*
 * Shows one duration option as a text cell, white when its position is the adapter's selected
 * position and blue otherwise.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.chat.DurationBean;
import com.prilerix.framework_model.patient.adapter.ViewHolder;

class DurationItemHolder extends ViewHolder<DurationBean> {
    final DurationAdapter adapter;
    /** The adapter creating a holder: createView runs in the base constructor, before adapter is set. */
    static DurationAdapter creating;
    private TextView timeText;

    DurationItemHolder(DurationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        // Works only during DurationAdapter.createHolder, which sets creating. A holder
        // constructed any other way would find it null.
        View convertView = View.inflate(creating.context, R.layout.item_grid_ask_time, null);
        timeText = (TextView) convertView.findViewById(R.id.tv_item_time);
        return convertView;
    }

    @Override
    public void bind(DurationBean durationBean, int position) {

        timeText.setText(durationBean.getName());
        // Both branches set the selection and the color, so a reused cell drops the highlight of
        // its previous position. For example, selectedPosition 2 highlights only the third cell.
        if (position == adapter.selectedPosition) {
            timeText.setSelected(true);
            timeText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            timeText.setSelected(false);
            timeText.setTextColor(Color.parseColor("#00b7ee"));
        }

    }
}

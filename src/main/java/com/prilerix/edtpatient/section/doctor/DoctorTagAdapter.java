/*
 * Shows a doctor's tag strings in a flow layout, one TextView per tag.
 */
package com.prilerix.edtpatient.section.doctor;

import android.view.View;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class DoctorTagAdapter extends TagAdapter<String> {
    final DoctorDetailActivity activity;

    DoctorTagAdapter(DoctorDetailActivity doctorDetailActivity, List list) {
        super(list);
        this.activity = doctorDetailActivity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        // The root of R.layout.tv must be a TextView, or this cast fails; a new view is inflated
        // on every call.
        TextView tvTag = (TextView) View.inflate(parent.getContext(), R.layout.tv, null);
        tvTag.setText(item);
        return tvTag;
    }
}

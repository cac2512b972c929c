/*
 * Supplies a list of strings to a FlowLayout tag view, inflating R.layout.tv for each one and
 * setting its text.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.view.View;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class DoctorTagAdapter extends TagAdapter<String> {
    final DoctorDetailNewActivity doctorDetailActivity;

    /**
     * The raw List is handed to TagAdapter<String>, so its elements must be strings or getView
     * fails on the cast.
     */
    DoctorTagAdapter(DoctorDetailNewActivity doctorDetailActivity, List datas) {
        super(datas);
        this.doctorDetailActivity = doctorDetailActivity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // A new view is inflated on each call, with no parent and no reuse.
        TextView tv = (TextView) View.inflate(parent.getContext(), R.layout.tv, null);
        tv.setText(s);
        return tv;
    }
}

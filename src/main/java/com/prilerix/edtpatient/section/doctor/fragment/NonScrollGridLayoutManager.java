/*
 * Grid layout manager that reports it cannot scroll vertically, so its RecyclerView ignores
 * vertical scrolling. The stored FamilyDoctorFragment is not read.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
    final FamilyDoctorFragment fragment;

    NonScrollGridLayoutManager(FamilyDoctorFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

/*
 * A LinearLayoutManager whose canScrollVertically always returns false. ViceBinderActivity uses it
 * for its list, passing itself, which is kept in the activity field and not read here.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager with vertical scrolling disabled.
 *
 * @see LinearLayoutManager
 */
class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final ViceBinderActivity activity;

    NonScrollLinearLayoutManager(ViceBinderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

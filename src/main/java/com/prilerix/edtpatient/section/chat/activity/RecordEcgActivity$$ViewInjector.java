/*
 * Binds RecordEcgActivity's two view fields by id. The title view is looked up through
 * com.dalrelio.patient.R and the frame through com.prilerix.edtpatient.R, and findRequiredView
 * fails if either view is absent. reset nulls both fields so the activity stops holding the views.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class RecordEcgActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, com.prilerix.edtpatient.section.chat.activity.RecordEcgActivity target, Object source) {
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    }

    public static void reset(com.prilerix.edtpatient.section.chat.activity.RecordEcgActivity target) {
        target.mCtvTitle = null;
        target.mFlFragment = null;
    }
}

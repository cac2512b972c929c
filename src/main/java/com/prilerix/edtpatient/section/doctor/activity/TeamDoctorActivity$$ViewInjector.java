/*
 * Binds TeamDoctorActivity's title view and fragment container for ButterKnife, and clears both in
 * reset. The two ids come from different R classes. Each lookup must find its id in the activity's
 * layout, or findRequiredView fails, naming the quoted field.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class TeamDoctorActivity$$ViewInjector {
    /**
     * R here is com.dalrelio.patient.R, matching where the activity's ctv_title annotation resolves.
     * fl_fragment is taken from com.prilerix.edtpatient.R.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.doctor.activity.TeamDoctorActivity target, Object source) {
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    }

    public static void reset(com.prilerix.edtpatient.section.doctor.activity.TeamDoctorActivity target) {
        target.mCtvTitle = null;
        target.mFlFragment = null;
    }
}

/*
 * Binds AppendInfoActivity's title view and fragment container to its fields from a layout source,
 * and reset clears both fields.
 */
package com.prilerix.edtpatient.section.appendinfo;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class AppendInfoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AppendInfoActivity target, Object source) {
        // The title id is taken from a different R class than the container id below. A missing id
        // makes findRequiredView fail with the quoted field name.
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    }

    public static void reset(AppendInfoActivity target) {
        target.mCtvTitle = null;
        target.mFlFragment = null;
    }
}

/*
 * Binds MessageActivity's title view and fragment container from source and clears both in reset.
 * Each lookup uses the same R class that the matching annotation in MessageActivity names.
 */
package com.prilerix.edtpatient.section.fragment;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class MessageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MessageActivity target, Object source) {
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    }

    public static void reset(MessageActivity target) {
        target.mCtvTitle = null;
        target.mFlFragment = null;
    }
}

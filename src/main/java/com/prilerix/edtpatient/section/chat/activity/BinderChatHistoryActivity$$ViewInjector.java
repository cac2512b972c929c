/*
 * Butter Knife binder for the consult history screen. inject looks up the title bar, tab strip and
 * pager by id in source and assigns them to the activity's package-private fields;
 * findRequiredView throws when an id is missing. reset clears all three references. The ids come
 * from two R classes and must match the annotations on the activity.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class BinderChatHistoryActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final BinderChatHistoryActivity target, Object source) {
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mTlConsult = (TabLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tl_consult, "field 'mTlConsult'");
        target.mVpConsult = (ViewPager) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.vp_consult, "field 'mVpConsult'");
    }

    public static void reset(BinderChatHistoryActivity target) {
        target.mCtvTitle = null;
        target.mTlConsult = null;
        target.mVpConsult = null;
    }
}

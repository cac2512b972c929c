/*
 * Binds MemberSelectDialogFragment's ArcLayout and user icon from source by id, and clears both in
 * reset. mRlMember has to be bound before initView runs, because that method adds member views to
 * it and may remove one of its children.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.widget.ArcLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MemberSelectDialogFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.fragment.MemberSelectDialogFragment target, Object source) {
        target.mRlMember = (ArcLayout) finder.findRequiredView(source, R.id.rl_member, "field 'mRlMember'");
        target.mRivUserIcon = (RoundedImageView) finder.findRequiredView(source, R.id.riv_user_icon, "field 'mRivUserIcon'");
    }

    public static void reset(com.prilerix.edtpatient.section.equipment.fragment.MemberSelectDialogFragment target) {
        target.mRlMember = null;
        target.mRivUserIcon = null;
    }
}

/*
 * Binds the eleven views of the association-request screen onto a FamilyAssociateFragment and
 * clears them again. inject runs each lookup in turn and casts the view to its field's type. It
 * stops at the first missing or mistyped view, leaving earlier fields set. After reset,
 * initListener, which calls methods on mCtvTitle and both buttons, would throw.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class FamilyAssociateFragment$$ViewInjector
{
    /**
     * Binds each field by id and throws if the layout lacks one. Here only ctv_title is read from
     * com.dalrelio.patient.R (the imported R), and the other ids come from com.prilerix.edtpatient.R. The
     * layout must hold ids from both classes.
     */
    public static void inject(ButterKnife.Finder finder, final FamilyAssociateFragment target, Object source)
    {
        target.mCtvTitle = (CommonTitleView)finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mRivOtherIcon = (RoundedImageView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_other_icon, "field 'mRivOtherIcon'");
        target.mTvOtherName = (TextView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_other_name, "field 'mTvOtherName'");
        target.mTvOtherPhone = (TextView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_other_phone, "field 'mTvOtherPhone'");
        // The view with id tv_line must be an ImageView in the layout, or this cast throws.
        target.mTvLine = (ImageView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_line, "field 'mTvLine'");
        target.mTvAssociate = (TextView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_associate, "field 'mTvAssociate'");
        target.mRivUserIcon = (RoundedImageView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_user_icon, "field 'mRivUserIcon'");
        target.mTvUserName = (TextView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvUserPhone = (TextView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_user_phone, "field 'mTvUserPhone'");
        // Both buttons use the com.prilerix.edtpatient.R ids, the same ids that
        // FamilyAssociateFragment.onClick switches on, so those comparisons match the views bound
        // here.
        target.mBtnReject = (Button)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_reject, "field 'mBtnReject'");
        target.mBtnAgree = (Button)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_agree, "field 'mBtnAgree'");
    }

    /**
     * Nulls all eleven fields. Any code that uses them afterwards gets null.
     */
    public static void reset(FamilyAssociateFragment target)
    {
        target.mCtvTitle = null;
        target.mRivOtherIcon = null;
        target.mTvOtherName = null;
        target.mTvOtherPhone = null;
        target.mTvLine = null;
        target.mTvAssociate = null;
        target.mRivUserIcon = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mBtnReject = null;
        target.mBtnAgree = null;
    }
}

/*
 * Binds the twelve views of a push dialog onto a BasePushDialogFragment. inject looks up each view
 * in the inflated dialog, casts it to its field's type and stores it; reset sets all twelve back
 * to null. The fragment's initListener calls a method on mIvClose, so it depends on inject having
 * already run.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BasePushDialogFragment$$ViewInjector
{
    /**
     * Binds every field by id, and findRequiredView throws if the inflated layout lacks one.
     * tv_content and btn_click are read from com.dalrelio.patient.R, while all other ids come from
     * com.prilerix.edtpatient.R. The layout must therefore carry ids from both classes.
     */
    public static void inject(ButterKnife.Finder finder, final BasePushDialogFragment target, Object source)
    {
        // Each cast must match the view's real type in the layout, or it throws
        // ClassCastException. Lookups stop at the first failure, and fields set before it remain
        // set.
        target.mIvTopBg = (ImageView)finder.findRequiredView(source, R.id.iv_top_bg, "field 'mIvTopBg'");
        target.mRivOtherIcon = (RoundedImageView)finder.findRequiredView(source, R.id.riv_other_icon, "field 'mRivOtherIcon'");
        target.mRivUserIcon = (RoundedImageView)finder.findRequiredView(source, R.id.riv_user_icon, "field 'mRivUserIcon'");
        target.mLlIcon = (LinearLayout)finder.findRequiredView(source, R.id.ll_icon, "field 'mLlIcon'");
        target.mTvContent = (TextView)finder.findRequiredView(source, com.dalrelio.patient.R.id.tv_content, "field 'mTvContent'");
        target.mTvContentHint = (TextView)finder.findRequiredView(source, R.id.tv_content_hint, "field 'mTvContentHint'");
        target.mTvContentDate = (TextView)finder.findRequiredView(source, R.id.tv_content_date, "field 'mTvContentDate'");
        target.mCvContent = (CardView)finder.findRequiredView(source, R.id.cv_content, "field 'mCvContent'");
        target.mIvClose = (ImageView)finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
        target.mIvMiddle = (ImageView)finder.findRequiredView(source, R.id.iv_middle, "field 'mIvMiddle'");
        target.mBtnClick = (Button)finder.findRequiredView(source, com.dalrelio.patient.R.id.btn_click, "field 'mBtnClick'");
        target.mTvExpireHint = (TextView)finder.findRequiredView(source, R.id.tv_expire_hint, "field 'mTvExpireHint'");
    }

    /**
     * Clears all twelve references. Any code that reads these fields afterwards gets null.
     */
    public static void reset(BasePushDialogFragment target)
    {
        target.mIvTopBg = null;
        target.mRivOtherIcon = null;
        target.mRivUserIcon = null;
        target.mLlIcon = null;
        target.mTvContent = null;
        target.mTvContentHint = null;
        target.mTvContentDate = null;
        target.mCvContent = null;
        target.mIvClose = null;
        target.mIvMiddle = null;
        target.mBtnClick = null;
        target.mTvExpireHint = null;
    }
}

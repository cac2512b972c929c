/*
 * Binds ten views of AppendInfoFirstFragment's layout to its fields by resource id, and clears
 * them again. inject looks up each view in source through ButterKnife's Finder and casts it to the
 * field's type. reset sets the same ten fields back to null.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AppendInfoFirstFragment$$ViewInjector
{
    /**
     * findRequiredView throws when an id is not found in source, and the quoted text names the
     * field in that error. A view of the wrong type fails at the cast with ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, AppendInfoFirstFragment target, Object source)
    {
        target.mEtUserName = ((EditText) finder.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName'"));
        target.mRivManIcon = ((RoundedImageView) finder.findRequiredView(source, R.id.riv_man_icon, "field 'mRivManIcon'"));
        target.mRbSexMan = ((RadioButton) finder.findRequiredView(source, R.id.rb_sex_man, "field 'mRbSexMan'"));
        target.mRivWomanIcon = ((RoundedImageView) finder.findRequiredView(source, R.id.riv_woman_icon, "field 'mRivWomanIcon'"));
        target.mRbSexWoman = ((RadioButton) finder.findRequiredView(source, R.id.rb_sex_woman, "field 'mRbSexWoman'"));
        target.mBtnNext = ((Button) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'"));
        target.mRlSexMan = ((RelativeLayout) finder.findRequiredView(source, R.id.rl_sex_man, "field 'mRlSexMan'"));
        target.mRlSexWoman = ((RelativeLayout) finder.findRequiredView(source, R.id.rl_sex_woman, "field 'mRlSexWoman'"));
        target.mEtUserNickname = ((EditText) finder.findRequiredView(source, R.id.et_user_nickname, "field 'mEtUserNickname'"));
        target.mLlUserNickname = ((LinearLayout) finder.findRequiredView(source, R.id.ll_user_nickname, "field 'mLlUserNickname'"));
    }

    /**
     * Must clear every field that inject sets, or a reference to an old view stays in the
     * fragment.
     */
    public static void reset(AppendInfoFirstFragment target)
    {
        target.mEtUserName = null;
        target.mRivManIcon = null;
        target.mRbSexMan = null;
        target.mRivWomanIcon = null;
        target.mRbSexWoman = null;
        target.mBtnNext = null;
        target.mRlSexMan = null;
        target.mRlSexWoman = null;
        target.mEtUserNickname = null;
        target.mLlUserNickname = null;
    }
}

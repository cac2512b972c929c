/*
 * Binds the icon, the year ruler and the next button of AppendInfoSecondFragment by resource id
 * through ButterKnife's Finder, throwing if a required view is absent. reset sets the same three
 * fields back to null.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import android.widget.Button;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.RulerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AppendInfoSecondFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, AppendInfoSecondFragment target, Object source)
    {
        target.mRivIcon = ((RoundedImageView) finder.findRequiredView(source, R.id.riv_icon, "field 'mRivIcon'"));
        target.mRvYear = ((RulerView) finder.findRequiredView(source, R.id.rv_year, "field 'mRvYear'"));
        target.mBtnNext = ((Button) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'"));
    }

    /**
     * Clears every field that inject sets.
     */
    public static void reset(AppendInfoSecondFragment target)
    {
        target.mRivIcon = null;
        target.mRvYear = null;
        target.mBtnNext = null;
    }
}

/*
 * Binds the height and weight labels, their two rulers and the next button of
 * AppendInfoThirdFragment by resource id. findRequiredView throws when a view is missing, and each
 * result is cast to its field's type. reset sets all five fields back to null.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.RulerView;

public class AppendInfoThirdFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, AppendInfoThirdFragment target, Object source)
    {
        target.mTvHeight = ((TextView)finder.findRequiredView(source, R.id.tv_height, "field 'mTvHeight'"));
        target.mRvHeight = ((RulerView)finder.findRequiredView(source, R.id.rv_height, "field 'mRvHeight'"));
        target.mTvWeight = ((TextView)finder.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight'"));
        target.mRvWeight = ((RulerView)finder.findRequiredView(source, R.id.rv_weight, "field 'mRvWeight'"));
        target.mBtnNext = ((Button)finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'"));
    }

    /**
     * Keep this in step with inject so that every bound field is cleared.
     */
    public static void reset(AppendInfoThirdFragment target)
    {
        target.mTvHeight = null;
        target.mRvHeight = null;
        target.mTvWeight = null;
        target.mRvWeight = null;
        target.mBtnNext = null;
    }
}

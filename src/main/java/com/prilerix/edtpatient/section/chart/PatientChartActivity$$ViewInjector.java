/*
 * Binds and clears the chart activity's five view fields. inject finds each view by its layout id
 * through the given finder and casts it to the field's type. reset sets the same fields back to
 * null so the activity stops holding the views.
 */
package com.prilerix.edtpatient.section.chart;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class PatientChartActivity$$ViewInjector
{
    /**
     * findRequiredView fails with the quoted field description when an id is absent from source,
     * so every id here must exist in the inflated layout.
     */
    public static void inject(ButterKnife.Finder finder, final PatientChartActivity target, Object source) {
        target.mToolbarTitle = (Toolbar) finder.findRequiredView(source, R.id.toolbar_title, "field \'mToolbarTitle\'");
        target.mRbOperation = (RadioButton) finder.findRequiredView(source, R.id.rb_operation, "field \'mRbOperation\'");
        target.mRbRecent = (RadioButton) finder.findRequiredView(source, R.id.rb_recent, "field \'mRbRecent\'");
        target.mRgType = (RadioGroup) finder.findRequiredView(source, R.id.rg_type, "field \'mRgType\'");
        target.mVpFragment = (ViewPager) finder.findRequiredView(source, R.id.vp_fragment, "field \'mVpFragment\'");
    }
    
    public static void reset(PatientChartActivity target) {
        target.mToolbarTitle = null;
        target.mRbOperation = null;
        target.mRbRecent = null;
        target.mRgType = null;
        target.mVpFragment = null;
    }
}

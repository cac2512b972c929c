/*
 * Binds the views of NormalProblemActivity by resource id into its package-private fields and
 * clears them again. inject looks each id up in source through the ButterKnife Finder, casts the
 * view to the field's type, and uses the quoted field name in the error when a required view is
 * missing. reset sets the same five fields to null, so the activity no longer holds the views.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class NormalProblemActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.NormalProblemActivity target, Object source) {
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mWvNormalProblem = (WebView) finder.findRequiredView(source, R.id.wv_normal_problem, "field 'mWvNormalProblem'");
    }

    public static void reset(com.prilerix.edtpatient.section.aboutme.activity.NormalProblemActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mWvNormalProblem = null;
    }
}

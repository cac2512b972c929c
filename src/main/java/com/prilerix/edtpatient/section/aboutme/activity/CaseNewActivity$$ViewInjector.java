/*
 * Binds CaseNewActivity's view fields to its layout and clears them again. inject looks up each
 * view by id through the ButterKnife Finder, casts it to the field's type and assigns it. The
 * quoted field name is the text ButterKnife puts in its error when a required view is missing from
 * the layout. reset sets the same six fields to null, so they no longer refer to the views. The
 * title view's id comes from a different R class than the other five, and it must agree with the
 * annotation on CaseNewActivity.mCtvTitle.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.zhy.view.flowlayout.FlowLayout;

public class CaseNewActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder paramFinder, CaseNewActivity paramActivity, Object paramObject)
    {
        paramActivity.mCtvTitle = ((CommonTitleView)paramFinder.findRequiredView(paramObject, R.id.ctv_title, "field 'mCtvTitle'"));
        paramActivity.mEtVisitDate = ((EditText)paramFinder.findRequiredView(paramObject, com.prilerix.edtpatient.R.id.et_visit_date, "field 'mEtVisitDate'"));
        paramActivity.mEtDiagnoseResult = ((EditText)paramFinder.findRequiredView(paramObject, com.prilerix.edtpatient.R.id.et_diagnose_result, "field 'mEtDiagnoseResult'"));
        paramActivity.mFlImage = ((FlowLayout)paramFinder.findRequiredView(paramObject, com.prilerix.edtpatient.R.id.fl_image, "field 'mFlImage'"));
        paramActivity.mBtnSubmit = ((Button)paramFinder.findRequiredView(paramObject, com.prilerix.edtpatient.R.id.btn_submit, "field 'mBtnSubmit'"));
        paramActivity.mSpinnerVisitWay = ((Spinner)paramFinder.findRequiredView(paramObject, com.prilerix.edtpatient.R.id.spinner_visit_way, "field 'mSpinnerVisitWay'"));
    }

    public static void reset(CaseNewActivity paramActivity)
    {
        paramActivity.mCtvTitle = null;
        paramActivity.mEtVisitDate = null;
        paramActivity.mEtDiagnoseResult = null;
        paramActivity.mFlImage = null;
        paramActivity.mBtnSubmit = null;
        paramActivity.mSpinnerVisitWay = null;
    }
}

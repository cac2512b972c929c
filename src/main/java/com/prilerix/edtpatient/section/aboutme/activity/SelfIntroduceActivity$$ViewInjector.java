/*
 * Binds SelfIntroduceActivity's toolbar, title, save label and three text inputs by resource id,
 * and reset nulls those six fields. Each findRequiredView looks the id up in source, casts the
 * view to the field type and names the field if the view is missing. The ids must stay in step
 * with the @InjectView annotations in the activity, since both describe the same fields.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class SelfIntroduceActivity$$ViewInjector {
    /**
     * The activity calls this after setContentView, so the views already exist in source.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.SelfIntroduceActivity target, Object source) {
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mBtPEdittagSave = (TextView) finder.findRequiredView(source, R.id.bt_p_edittag_save, "field 'mBtPEdittagSave'");
        target.mEtIntroCommondrug = (EditText) finder.findRequiredView(source, R.id.et_intro_commondrug, "field 'mEtIntroCommondrug'");
        target.mEtIntroDangerdrug = (EditText) finder.findRequiredView(source, R.id.et_intro_dangerdrug, "field 'mEtIntroDangerdrug'");
        target.mEtIntroHis = (EditText) finder.findRequiredView(source, R.id.et_intro_his, "field 'mEtIntroHis'");
    }

    public static void reset(com.prilerix.edtpatient.section.aboutme.activity.SelfIntroduceActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mBtPEdittagSave = null;
        target.mEtIntroCommondrug = null;
        target.mEtIntroDangerdrug = null;
        target.mEtIntroHis = null;
    }
}

/*
 * Binds PatientActivity's six view fields to views found by id in the given source, and clears
 * them again; inject needs the layout already set, and reset drops the references once the views
 * are no longer needed.
 */
package com.prilerix.edtpatient.section.greendao;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

/**
 * Description: PatientActivity
 */
public  class PatientActivity$$ViewInjector {
	/**
	 * Each lookup is required: ButterKnife fails with the quoted field description when an id is
	 * absent, and each cast must match the view's real class.
	 */
	public static void inject(ButterKnife.Finder finder, final PatientActivity target, Object source) {

		target.mLvPatient = (ListView) finder.findRequiredView(source, R.id.lv_patient, "field 'mLvPatient'");

		target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");

		target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");

		target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");

		target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");

		target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");

	}

	/**
	 * Nulls every bound field so the activity no longer holds the views.
	 */
	public static void reset(PatientActivity target) {
		target.mLvPatient = null;
		target.mToolbarPatientDetail = null;
		target.mTvEcgPatientDetail = null;
		target.mIvToolbar = null;
		target.mBtPSelectSave = null;
		target.mLlPdBt = null;

	}
}

/*
 * Binds the seven views of one patient row to PatientAdapter.ViewHolder fields and clears them;
 * the holder constructor reaches inject through ButterKnife for each freshly inflated item_patient
 * row.
 */
package com.prilerix.edtpatient.section.greendao;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

/**
 * Description: PatientAdapter.ViewHolder
 */
public  class PatientAdapter$ViewHolder$$ViewInjector {
	/**
	 * The source is the row view. Every id is required, so a row layout missing one fails with the
	 * quoted field name, and each cast must match the declared view class.
	 */
	public static void inject(ButterKnife.Finder finder, final PatientAdapter.ViewHolder target, Object source) {

		target.mIvPatientSelect = (ImageView) finder.findRequiredView(source, R.id.iv_patient_select, "field 'mIvPatientSelect'");

		target.mTvPatientName = (TextView) finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'");

		target.mTvPatientSex = (TextView) finder.findRequiredView(source, R.id.tv_patient_sex, "field 'mTvPatientSex'");

		target.mTvPatientAge = (TextView) finder.findRequiredView(source, R.id.tv_patient_age, "field 'mTvPatientAge'");

		target.mTvPatientIdNumber = (TextView) finder.findRequiredView(source, R.id.tv_patient_id_number, "field 'mTvPatientIdNumber'");

		target.mTvPatientPhone = (TextView) finder.findRequiredView(source, R.id.tv_patient_phone, "field 'mTvPatientPhone'");

		target.mTvPatientEdit = (TextView) finder.findRequiredView(source, R.id.tv_patient_edit, "field 'mTvPatientEdit'");

	}

	/**
	 * Sets every field back to null so the holder no longer references the row's views.
	 */
	public static void reset(PatientAdapter.ViewHolder target) {
		target.mIvPatientSelect = null;
		target.mTvPatientName = null;
		target.mTvPatientSex = null;
		target.mTvPatientAge = null;
		target.mTvPatientIdNumber = null;
		target.mTvPatientPhone = null;
		target.mTvPatientEdit = null;

	}
}

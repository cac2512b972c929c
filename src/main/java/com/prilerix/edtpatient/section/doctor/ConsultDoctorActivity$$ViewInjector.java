/*
 * Copies ConsultDoctorActivity's six views out of its layout into its fields when
 * ButterKnife.inject is called, and clears them again in reset.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ConsultDoctorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConsultDoctorActivity target, Object source) {
    // findRequiredView fails when the id is missing from the layout, using the quoted field name
    // in its error message.
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mRbDoctor = (RadioButton) finder.findRequiredView(source, R.id.rb_doctor, "field 'mRbDoctor'");
    target.mRbTeam = (RadioButton) finder.findRequiredView(source, R.id.rb_team, "field 'mRbTeam'");
    target.mRgDay = (RadioGroup) finder.findRequiredView(source, R.id.rg_day, "field 'mRgDay'");
    target.mVpDoctor = (ViewPager) finder.findRequiredView(source, R.id.vp_doctor, "field 'mVpDoctor'");
    target.mActivityConsultDoctor = (LinearLayout) finder.findRequiredView(source, R.id.activity_consult_doctor, "field 'mActivityConsultDoctor'");
  }

  /**
   * Sets every bound field back to null so the activity stops holding its views.
   */
  public static void reset(ConsultDoctorActivity target) {
    target.mToolbarPatientDetail = null;
    target.mRbDoctor = null;
    target.mRbTeam = null;
    target.mRgDay = null;
    target.mVpDoctor = null;
    target.mActivityConsultDoctor = null;
  }
}

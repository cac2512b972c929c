/*
 * Copies view references from the inflated evaluation layout into the activity's fields and clears
 * them again. inject looks up each of twelve ids through the Butter Knife finder and casts each
 * result to the field's declared widget type. reset sets the same twelve fields to null. The
 * finder reads views from the source it is given, so inject has to run after the layout has been
 * set.
 */
package com.prilerix.edtpatient.section.evaluation;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class EvaluateDoctorActivity$$ViewInjector {
  /**
   * findRequiredView is the Butter Knife lookup that fails when an id has no view, and its last
   * argument names the field for that failure's message. Each cast throws ClassCastException if
   * the layout puts a different widget type under the id, for example a plain View where a
   * RatingBar is expected.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.evaluation.EvaluateDoctorActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'toolbarPatientDetail'");
    target.toolbarPatientDetail = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'tvEcgPatientDetail'");
    target.tvEcgPatientDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_p_select_save, "field 'btPSelectSave'");
    target.btPSelectSave = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_pd_bt, "field 'llPdBt'");
    target.llPdBt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate, "field 'ivEvaluate'");
    target.ivEvaluate = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evalute_name, "field 'tvEvaluteName'");
    target.tvEvaluteName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evalute_job, "field 'tvEvaluteJob'");
    target.tvEvaluteJob = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evalute_profession, "field 'tvEvaluteProfession'");
    target.tvEvaluteProfession = (TextView) view;
    view = finder.findRequiredView(source, R.id.ratingBar_attitude, "field 'ratingBarAttitude'");
    target.ratingBarAttitude = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.ratingBar_profession, "field 'ratingBarProfession'");
    target.ratingBarProfession = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.ratingBar_speed, "field 'ratingBarSpeed'");
    target.ratingBarSpeed = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.et_evaluation, "field 'etEvaluation'");
    target.etEvaluation = (EditText) view;
  }

  /**
   * Nulls exactly the fields that inject filled, so the target keeps no references to the old
   * views.
   */
  public static void reset(com.prilerix.edtpatient.section.evaluation.EvaluateDoctorActivity target) {
    target.toolbarPatientDetail = null;
    target.tvEcgPatientDetail = null;
    target.btPSelectSave = null;
    target.llPdBt = null;
    target.ivEvaluate = null;
    target.tvEvaluteName = null;
    target.tvEvaluteJob = null;
    target.tvEvaluteProfession = null;
    target.ratingBarAttitude = null;
    target.ratingBarProfession = null;
    target.ratingBarSpeed = null;
    target.etEvaluation = null;
  }
}

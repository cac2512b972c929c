/*
 * Binds AllCommentActivity's six annotated view fields. inject looks up each view by id in the
 * source and casts it to the field's type; reset sets the same fields back to null. The
 * description string passed with each id names the field in the error that findRequiredView raises
 * when the view is absent.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class AllCommentActivity$$ViewInjector {
  /**
   * The activity passes itself as both target and source, so every id must exist in the layout
   * already set. A view whose class does not match its field fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.doctor.AllCommentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'toolbarPatientDetail'");
    target.toolbarPatientDetail = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'tvEcgPatientDetail'");
    target.tvEcgPatientDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_p_select_save, "field 'btPSelectSave'");
    target.btPSelectSave = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_pd_bt, "field 'llPdBt'");
    target.llPdBt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.lv_all_comment, "field 'lvAllComment'");
    target.lvAllComment = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_all_comment_nocomment, "field 'tvAllCommentNocomment'");
    target.tvAllCommentNocomment = (TextView) view;
  }

  /**
   * Only clears references, so the activity no longer holds the views; nothing is looked up.
   */
  public static void reset(com.prilerix.edtpatient.section.doctor.AllCommentActivity target) {
    target.toolbarPatientDetail = null;
    target.tvEcgPatientDetail = null;
    target.btPSelectSave = null;
    target.llPdBt = null;
    target.lvAllComment = null;
    target.tvAllCommentNocomment = null;
  }
}

/*
 * Binds DangerContractActivity's toolbar, title text, add button, contact list, empty-state text
 * and divider line to its fields from a view source, and reset nulls the same six fields. Each
 * lookup uses findRequiredView, so a layout missing any of these ids fails binding with the quoted
 * field name in the message.
 */
package com.prilerix.edtpatient.section.appendinfo;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class DangerContractActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DangerContractActivity target, Object source) {
    target.toolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'toolbarPatientDetail'");
    target.tvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'tvEcgPatientDetail'");
    target.btPEdittagSave = (TextView) finder.findRequiredView(source, R.id.bt_p_edittag_save, "field 'btPEdittagSave'");
    target.lvDcontract = (ListView) finder.findRequiredView(source, R.id.lv_dcontract, "field 'lvDcontract'");
    target.tvNoDangerContract = (TextView) finder.findRequiredView(source, R.id.tv_no_danger_contract, "field 'tvNoDangerContract'");
    target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  /**
   * Clears every bound field so the activity no longer holds view references.
   */
  public static void reset(DangerContractActivity target) {
    target.toolbarPatientDetail = null;
    target.tvEcgPatientDetail = null;
    target.btPEdittagSave = null;
    target.lvDcontract = null;
    target.tvNoDangerContract = null;
    target.mLine = null;
  }
}

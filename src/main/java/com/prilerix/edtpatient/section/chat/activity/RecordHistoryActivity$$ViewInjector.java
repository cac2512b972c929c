/*
 * Binds the four views of RecordHistoryActivity to its fields by id and can clear them again.
 * inject looks each view up in source through the Finder and casts it to the field's type, and
 * reset nulls the same four fields.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

@SuppressWarnings("unchecked")
public class RecordHistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.chat.activity.RecordHistoryActivity target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout lacking one of these ids makes inject fail
    // rather than leave a null field.
    view = finder.findRequiredView(source, R.id.toolbar_ecg_history, "field 'toolbarEcgHistory'");
    target.toolbarEcgHistory = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_history_title, "field 'tvEcgHistoryTitle'");
    target.tvEcgHistoryTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_record_history, "field 'lvRecordHistory'");
    target.lvRecordHistory = (ListView) view;
    view = finder.findRequiredView(source, R.id.rv_record_history, "field 'rvRecordHistory'");
    target.rvRecordHistory = (RecyclerView) view;
  }

  /**
   * Pairs with inject for the same target. Afterwards the views are no longer reachable through
   * the activity's fields.
   */
  public static void reset(com.prilerix.edtpatient.section.chat.activity.RecordHistoryActivity target) {
    target.toolbarEcgHistory = null;
    target.tvEcgHistoryTitle = null;
    target.lvRecordHistory = null;
    target.rvRecordHistory = null;
  }
}

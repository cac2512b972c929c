/*
 * Connects the name, date and count text views of an EquipCardRecordAdapter.MyViewHolder row to
 * its fields by id through the ButterKnife finder. reset clears the three references so the holder
 * releases its views.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class EquipCardRecordAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.adapter.EquipCardRecordAdapter.MyViewHolder target, Object source) {
    View view;
    // Every lookup is required, so the row layout must define all three ids.
    view = finder.findRequiredView(source, R.id.tv_record_name, "field 'mTvRecordName'");
    target.mTvRecordName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_record_date, "field 'mTvRecordDate'");
    target.mTvRecordDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_record_num, "field 'mTvRecordNum'");
    target.mTvRecordNum = (TextView) view;
  }

  public static void reset(com.prilerix.edtpatient.section.equipment.adapter.EquipCardRecordAdapter.MyViewHolder target) {
    target.mTvRecordName = null;
    target.mTvRecordDate = null;
    target.mTvRecordNum = null;
  }
}

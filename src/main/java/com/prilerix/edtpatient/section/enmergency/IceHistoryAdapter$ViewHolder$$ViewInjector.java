/*
 * Binds and clears the four TextView fields of IceHistoryAdapter.ViewHolder. inject finds each id
 * in the row view through the Finder and casts it; reset sets all four back to null.
 */
package com.prilerix.edtpatient.section.enmergency;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

// Generated code from Butter Knife. Do not modify!
public class IceHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * Every id must exist in the row layout. findRequiredView reports the named field when one is
   * missing instead of leaving it null.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.IceHistoryAdapter.ViewHolder target, Object source) {
    target.mTvEmergencyNumber = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_emergency_number, "field 'mTvEmergencyNumber'"));
    target.mTvEmergencyStatus = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_emergency_status, "field 'mTvEmergencyStatus'"));
    target.mTvEmergencyAddress = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_emergency_address, "field 'mTvEmergencyAddress'"));
    target.mTvEmergencyTime = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_emergency_time, "field 'mTvEmergencyTime'"));
  }

  public static void reset(com.prilerix.edtpatient.section.enmergency.IceHistoryAdapter.ViewHolder target) {
    target.mTvEmergencyNumber = null;
    target.mTvEmergencyStatus = null;
    target.mTvEmergencyAddress = null;
    target.mTvEmergencyTime = null;
  }
}

/*
 * Binds TeamDoctorFragment's four view fields to their ids in the inflated layout and clears them
 * on reset. The search field uses et_doctor_list_search, the same id PersonDoctorFragment binds.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class TeamDoctorFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TeamDoctorFragment target, Object source) {
    target.mLvDoc = (ListView) finder.findRequiredView(source, R.id.lv_doc, "field 'mLvDoc'");
    target.mSrlDoctorList = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_doctor_list, "field 'mSrlDoctorList'");
    target.mTvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.etDoctorTeamListSearch = (EditText) finder.findRequiredView(source, R.id.et_doctor_list_search, "field 'etDoctorTeamListSearch'");
  }

  /**
   * Called through ButterKnife.reset in onDestroyView. The cleared mSrlDoctorList is what
   * showTeamLeaders and showEmpty test before touching views.
   */
  public static void reset(TeamDoctorFragment target) {
    target.mLvDoc = null;
    target.mSrlDoctorList = null;
    target.mTvNoData = null;
    target.etDoctorTeamListSearch = null;
  }
}

/*
 * Binds PersonDoctorFragment's six view fields to the views with matching ids in the inflated
 * layout, and nulls them again on reset. ButterKnife.inject and ButterKnife.reset in the
 * fragment's onCreateView and onDestroyView drive these two methods.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonDoctorFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonDoctorFragment target, Object source) {
    // findRequiredView fails when an id is absent, naming the quoted field in its message, so
    // every one of these ids must exist in fragment_doctor_list.
    target.mLvDoc = (ListView) finder.findRequiredView(source, R.id.lv_doc, "field 'mLvDoc'");
    target.mSrlDoctorList = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_doctor_list, "field 'mSrlDoctorList'");
    target.etDoctorListSearch = (EditText) finder.findRequiredView(source, R.id.et_doctor_list_search, "field 'etDoctorListSearch'");
    target.mTvStickHeader = (TextView) finder.findRequiredView(source, R.id.tv_stick_header, "field 'mTvStickHeader'");
    target.mLlStickHeader = (LinearLayout) finder.findRequiredView(source, R.id.ll_stick_header, "field 'mLlStickHeader'");
    target.mTvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
  }

  public static void reset(PersonDoctorFragment target) {
    // Nulling the fields lets the fragment's null checks, such as in refreshDoctors and
    // finishRefresh, detect that the view has been destroyed.
    target.mLvDoc = null;
    target.mSrlDoctorList = null;
    target.etDoctorListSearch = null;
    target.mTvStickHeader = null;
    target.mLlStickHeader = null;
    target.mTvNoData = null;
  }
}

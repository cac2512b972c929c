package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

// Generated code from Butter Knife. Do not modify!
public class CaseListActivity$$ViewInjector {
  /**
   * ctv_title resolves from com.dalrelio.patient.R and the others from com.prilerix.edtpatient.R. This
   * mirrors the activity's annotations. All three views are required.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.CaseListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_case_list, "field 'mLvCaseList'");
    target.mLvCaseList = (ListView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = (TextView) view;
  }

  /**
   * This nulls the injected views so none are held after reset.
   */
  public static void reset(com.prilerix.edtpatient.section.aboutme.activity.CaseListActivity target) {
    target.mCtvTitle = null;
    target.mLvCaseList = null;
    target.mTvNoData = null;
  }
}

/*
 * Binds and clears the three views of the vice-binder list screen. inject looks up each id in the
 * source and casts the view into the target's field, and reset sets all three fields back to null.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class ViceBinderListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ViceBinderListActivity target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with the given field description when the id is absent.
    // A missing view therefore surfaces at binding time instead of as a later null dereference.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = (TextView) view;
  }

  public static void reset(ViceBinderListActivity target) {
    target.mCtvTitle = null;
    target.mRvList = null;
    target.mTvNoData = null;
  }
}

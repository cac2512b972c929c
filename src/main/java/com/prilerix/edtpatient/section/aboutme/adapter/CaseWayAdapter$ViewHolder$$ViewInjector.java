/*
 * Assigns the single name TextView of a CaseWayAdapter.ViewHolder by id through ButterKnife's
 * finder; reset clears it again.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CaseWayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CaseWayAdapter.ViewHolder target, Object source) {
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
  }

  public static void reset(CaseWayAdapter.ViewHolder target) {
    target.mTvName = null;
  }
}

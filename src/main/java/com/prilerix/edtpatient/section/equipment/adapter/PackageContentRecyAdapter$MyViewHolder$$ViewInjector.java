/*
 * Fills the content, value and divider fields of a PackageContentRecyAdapter$MyViewHolder by
 * looking each id up in source, and reset sets all three back to null.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class PackageContentRecyAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PackageContentRecyAdapter$MyViewHolder target, Object source) {
    View view;
    // tv_content resolves through the imported R class, while the other two ids are read from
    // com.prilerix.edtpatient.R.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  public static void reset(PackageContentRecyAdapter$MyViewHolder target) {
    target.mTvContent = null;
    target.mTvValue = null;
    target.mViewLine = null;
  }
}

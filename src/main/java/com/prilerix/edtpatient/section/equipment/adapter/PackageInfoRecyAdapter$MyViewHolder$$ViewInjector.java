/*
 * Binds the single tv_content text view of a PackageInfoRecyAdapter$MyViewHolder by id through the
 * ButterKnife finder, and reset nulls it so the holder no longer references the view.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class PackageInfoRecyAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PackageInfoRecyAdapter$MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) view;
  }

  public static void reset(PackageInfoRecyAdapter$MyViewHolder target) {
    target.mTvContent = null;
  }
}

/*
 * Connects a ViceBinderListAdapter.MyViewHolder to its row. inject finds the rounded avatar, the
 * name text, the bind date text and the bottom divider by id in source and casts each to its field
 * type. reset nulls all four.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViceBinderListAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.adapter.ViceBinderListAdapter.MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_binder_icon, "field 'mRivBinderIcon'");
    // The cast requires riv_binder_icon to be a RoundedImageView in the row layout.
    target.mRivBinderIcon = (RoundedImageView) view;
    view = finder.findRequiredView(source, R.id.tv_binder_name, "field 'mTvBinderName'");
    target.mTvBinderName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bind_date, "field 'mTvBindDate'");
    target.mTvBindDate = (TextView) view;
    // The divider stays a plain View because bind only toggles its visibility.
    view = finder.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
    target.mViewLineBottom = view;
  }

  public static void reset(com.prilerix.edtpatient.section.equipment.adapter.ViceBinderListAdapter.MyViewHolder target) {
    target.mRivBinderIcon = null;
    target.mTvBinderName = null;
    target.mTvBindDate = null;
    target.mViewLineBottom = null;
  }
}

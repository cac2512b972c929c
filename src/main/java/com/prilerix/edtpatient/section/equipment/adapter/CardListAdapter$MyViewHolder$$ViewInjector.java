/*
 * Fills the two widgets of a CardListAdapter.MyViewHolder row, the icon and the title, by looking
 * each id up in source through the ButterKnife finder and casting it to the field's type; reset
 * sets both fields back to null.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CardListAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.adapter.CardListAdapter.MyViewHolder target, Object source) {
    View view;
    // The quoted field name appears in the error ButterKnife raises if the required id is absent
    // from source.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
  }

  public static void reset(com.prilerix.edtpatient.section.equipment.adapter.CardListAdapter.MyViewHolder target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}

/*
 * Attaches the five widgets of a CardRightAdapter.MyViewHolder row by looking each id up in source
 * through the ButterKnife finder: the clickable parent layout, the icon, the title and the two
 * count texts. reset nulls all five so the holder drops its view references.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CardRightAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.adapter.CardRightAdapter.MyViewHolder target, Object source) {
    View view;
    // Each cast assumes the layout uses the matching widget type for that id, and the quoted name
    // points any lookup error at the right field.
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'mLlParent'");
    target.mLlParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_remain_times, "field 'mTvRemainTimes'");
    target.mTvRemainTimes = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_giving_times, "field 'mTvGivingTimes'");
    target.mTvGivingTimes = (TextView) view;
  }

  public static void reset(com.prilerix.edtpatient.section.equipment.adapter.CardRightAdapter.MyViewHolder target) {
    target.mLlParent = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvRemainTimes = null;
    target.mTvGivingTimes = null;
  }
}

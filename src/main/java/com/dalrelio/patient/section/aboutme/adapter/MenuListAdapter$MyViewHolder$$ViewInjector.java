/*
 * Binds MenuListAdapter.MyViewHolder's icon and title fields to the row's iv_icon and tv_title
 * views, throwing through findRequiredView if either is missing; reset sets both back to null.
 */
package com.dalrelio.patient.section.aboutme.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class MenuListAdapter$MyViewHolder$$ViewInjector {

  public static void inject(final ButterKnife.Finder finder, MenuListAdapter.MyViewHolder target, Object source) {
    target.mIvIcon = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
  }

  public static void reset(MenuListAdapter.MyViewHolder target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}

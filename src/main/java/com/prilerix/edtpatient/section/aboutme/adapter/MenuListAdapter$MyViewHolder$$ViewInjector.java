/*
 * Assigns the icon and title views of a MenuListAdapter.MyViewHolder by id through ButterKnife's
 * finder, failing with the quoted field name if either is missing; reset sets both to null.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MenuListAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MenuListAdapter.MyViewHolder target, Object source) {
    target.mIvIcon = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
  }

  public static void reset(MenuListAdapter.MyViewHolder target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}

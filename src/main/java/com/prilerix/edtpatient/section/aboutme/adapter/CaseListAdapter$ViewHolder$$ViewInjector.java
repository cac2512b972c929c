/*
 * Fills the four view fields of a CaseListAdapter.ViewHolder by id through ButterKnife's finder,
 * and reset sets them back to null.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CaseListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so the row
   * layout needs all four views.
   */
  public static void inject(ButterKnife.Finder finder, final CaseListAdapter.ViewHolder target, Object source) {
    target.mTvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDisease = (TextView) finder.findRequiredView(source, R.id.tv_disease, "field 'mTvDisease'");
    target.mIvImage = (ImageView) finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mTvWay = (TextView) finder.findRequiredView(source, R.id.tv_way, "field 'mTvWay'");
  }

  public static void reset(CaseListAdapter.ViewHolder target) {
    target.mTvDate = null;
    target.mTvDisease = null;
    target.mIvImage = null;
    target.mTvWay = null;
  }
}

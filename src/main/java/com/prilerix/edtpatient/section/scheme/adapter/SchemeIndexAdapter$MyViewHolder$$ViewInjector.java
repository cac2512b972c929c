/*
 * Binds the four views of one plan row to its holder fields, and clears them again. inject looks
 * up each id as a required view and casts it to the field's type. reset nulls those same fields so
 * the holder drops its view references.
 */
package com.prilerix.edtpatient.section.scheme.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SchemeIndexAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SchemeIndexAdapter.MyViewHolder target, Object source) {
    View view;
    // The text argument names the field in the error raised when the row layout lacks the id.
    view = finder.findRequiredView(source, R.id.riv_bg, "field 'mRivBg'");
    target.mRivBg = (RoundedImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    target.mIvSelected = (ImageView) view;
  }

  public static void reset(SchemeIndexAdapter.MyViewHolder target) {
    target.mRivBg = null;
    target.mTvTitle = null;
    target.mTvIntroduce = null;
    target.mIvSelected = null;
  }
}

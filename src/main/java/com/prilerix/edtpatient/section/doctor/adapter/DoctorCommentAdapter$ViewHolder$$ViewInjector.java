/*
 * Binds the seven views of a comment-row holder by id through the ButterKnife finder: the
 * commenter's name, five star images and the comment text. reset nulls them again.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class DoctorCommentAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups are required and run in order, so a missing id stops injection with the earlier fields
   * already set. Each cast must match the widget class in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final DoctorCommentAdapter.ViewHolder target, Object source) {
    target.tvCommentUsername = (TextView) finder.findRequiredView(source, R.id.tv_comment_username, "field 'tvCommentUsername'");
    target.ivStarCommentBlack1 = (ImageView) finder.findRequiredView(source, R.id.iv_star_comment_black1, "field 'ivStarCommentBlack1'");
    target.ivStarCommentBlack2 = (ImageView) finder.findRequiredView(source, R.id.iv_star_comment_black2, "field 'ivStarCommentBlack2'");
    target.ivStarCommentBlack3 = (ImageView) finder.findRequiredView(source, R.id.iv_star_comment_black3, "field 'ivStarCommentBlack3'");
    target.ivStarCommentBlack4 = (ImageView) finder.findRequiredView(source, R.id.iv_star_comment_black4, "field 'ivStarCommentBlack4'");
    target.ivStarCommentBlack5 = (ImageView) finder.findRequiredView(source, R.id.iv_star_comment_black5, "field 'ivStarCommentBlack5'");
    target.tvCommentContent = (TextView) finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
  }

  /**
   * Clears exactly the seven fields that inject sets and leaves the views themselves untouched.
   */
  public static void reset(DoctorCommentAdapter.ViewHolder target) {
    target.tvCommentUsername = null;
    target.ivStarCommentBlack1 = null;
    target.ivStarCommentBlack2 = null;
    target.ivStarCommentBlack3 = null;
    target.ivStarCommentBlack4 = null;
    target.ivStarCommentBlack5 = null;
    target.tvCommentContent = null;
  }
}

/*
 * Binds the seven views of FamilyIntroduceActivity's layout to its fields and clears them again.
 * inject looks each id up in the given source through the ButterKnife finder, casts the view to
 * the field's type and stores it on the target. reset sets the same fields back to null.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.CommonTitleView;

public class FamilyIntroduceActivity$$ViewInjector {
  /**
   * Each lookup passes a label naming the field, which the finder uses when it reports a required
   * view it cannot find. A view of another type fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final FamilyIntroduceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackground'");
    target.mIvBackground = (ImageView) view;
    // ctv_title is looked up in com.dalrelio.patient.R, as in the field annotation. The other ids use
    // com.prilerix.edtpatient.R.
    view = finder.findRequiredView(source, com.dalrelio.patient.R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content_title, "field 'mTvContentTitle'");
    target.mTvContentTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content_one, "field 'mTvContentOne'");
    target.mTvContentOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content_two, "field 'mTvContentTwo'");
    target.mTvContentTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_goto_share, "field 'mBtnGotoShare'");
    target.mBtnGotoShare = (Button) view;
  }

  /**
   * Drops every reference that inject stored, so the fields are null until inject runs again.
   */
  public static void reset(FamilyIntroduceActivity target) {
    target.mIvBackground = null;
    target.mCtvTitle = null;
    target.mTvTitle = null;
    target.mTvContentTitle = null;
    target.mTvContentOne = null;
    target.mTvContentTwo = null;
    target.mBtnGotoShare = null;
  }
}

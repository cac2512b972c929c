/*
 * Binds the views of SchemeDetailActivity. inject looks up each id in source through the
 * ButterKnife finder, casts the view to the field's type and stores it in the matching field.
 * reset sets those fields back to null. Each findRequiredView call gets a text naming the field,
 * for use in its failure message if the view is missing.
 */
package com.prilerix.edtpatient.section.scheme;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class SchemeDetailActivity$$ViewInjector {
  /**
   * target must expose these fields at package level, because they are assigned directly rather
   * than through setters.
   */
  public static void inject(ButterKnife.Finder finder, final SchemeDetailActivity target, Object source) {
    // ctv_title comes from com.dalrelio.patient.R while the other ids come from com.prilerix.edtpatient.R,
    // matching the activity's annotations.
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    // Each cast must match the declared field type in SchemeDetailActivity, or the assignment
    // fails at runtime with a ClassCastException.
    target.mIvSchemeBg = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_scheme_bg, "field 'mIvSchemeBg'");
    target.mTvSchemeTitle = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_scheme_title, "field 'mTvSchemeTitle'");
    target.mTvSchemeIntroduce = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_scheme_introduce, "field 'mTvSchemeIntroduce'");
    target.mTvSchemeSecondTitle = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_scheme_second_title, "field 'mTvSchemeSecondTitle'");
    target.mTvSchemeUnwellMeasureTargetTitle = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_scheme_unwell_measure_target_title, "field 'mTvSchemeUnwellMeasureTargetTitle'");
    target.mTvSchemeContent = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_scheme_content, "field 'mTvSchemeContent'");
    target.mBtnSchemeQuery = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_scheme_query, "field 'mBtnSchemeQuery'");
  }

  /**
   * Clears all eight fields assigned in inject, so a view added to one method must also be added
   * to the other.
   */
  public static void reset(SchemeDetailActivity target) {
    target.mCtvTitle = null;
    target.mIvSchemeBg = null;
    target.mTvSchemeTitle = null;
    target.mTvSchemeIntroduce = null;
    target.mTvSchemeSecondTitle = null;
    target.mTvSchemeUnwellMeasureTargetTitle = null;
    target.mTvSchemeContent = null;
    target.mBtnSchemeQuery = null;
  }
}

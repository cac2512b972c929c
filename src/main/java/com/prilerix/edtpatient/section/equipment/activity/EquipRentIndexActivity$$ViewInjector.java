/*
 * Binds the rent entry screen's title bar, rent button and content text into
 * EquipRentIndexActivity. The title and content ids come from com.dalrelio.patient.R and the
 * button id from com.prilerix.edtpatient.R; reset nulls all three fields.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class EquipRentIndexActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EquipRentIndexActivity target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mBtnRent = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_rent, "field 'mBtnRent'");
    target.mTvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
  }

  /**
   * Clears the same three fields that inject sets.
   */
  public static void reset(EquipRentIndexActivity target) {
    target.mCtvTitle = null;
    target.mBtnRent = null;
    target.mTvContent = null;
  }
}

/*
 * Copies the add-equipment layout's views into the activity's seven annotated fields and clears
 * them again, matching the @InjectView annotations field by field.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

/**
 * Binds each view id to its field; ctv_title uses the com.dalrelio.patient R class like the
 * annotation on the field.
 */
public class BaseAddEquipmentActivity$$ViewInjector {
  /**
   * source is the object the views are looked up in. findRequiredView fails rather than returning
   * null when an id is absent, so every field is set once inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final BaseAddEquipmentActivity target, Object source) {
    View view;
    // The quoted text names the field in the failure message.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_card, "field 'mIvCard'");
    target.mIvCard = (ImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_bind_equipment, "field 'mBtnBindEquipment'");
    target.mBtnBindEquipment = (Button) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_add_equipment_help, "field 'mTvAddEquipmentHelp'");
    target.mTvAddEquipmentHelp = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_list, "field 'mLvList'");
    target.mLvList = (RecyclerView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    target.mFlFragment = (FrameLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_add_rent, "field 'mTvAddRent'");
    target.mTvAddRent = (TextView) view;
  }

  /**
   * Nulls the same seven fields that inject sets, so the activity no longer holds its views.
   */
  public static void reset(BaseAddEquipmentActivity target) {
    target.mCtvTitle = null;
    target.mIvCard = null;
    target.mBtnBindEquipment = null;
    target.mTvAddEquipmentHelp = null;
    target.mLvList = null;
    target.mFlFragment = null;
    target.mTvAddRent = null;
  }
}

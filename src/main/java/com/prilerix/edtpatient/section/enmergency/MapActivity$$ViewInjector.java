/*
 * Connects MapActivity's view fields to the views of its layout. inject looks up each resource ID
 * in source and casts the view it finds to the field's type, and reset sets the same 21 fields
 * back to null. Both methods must stay in step with MapActivity's @InjectView fields, and
 * ButterKnife.inject in that activity's onCreate runs inject.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.view.View;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MapActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error that names the field from the quoted description when the
   * ID is missing from source, so every one of these views must exist in the layout. One local
   * view variable is reused for each lookup.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.MapActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    // Each cast must match the view class used in the layout, or inject throws ClassCastException.
    target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mTvEcgPatientDetail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.bt_p_edittag_save, "field 'mBtPEdittagSave'");
    target.mBtPEdittagSave = (android.widget.TextView) view;
    // mMap is the AMap 2D MapView whose getMap result MapActivity passes into its LocationModule.
    view = finder.findRequiredView(source, R.id.map, "field 'mMap'");
    target.mMap = (com.amap.api.maps2d.MapView) view;
    view = finder.findRequiredView(source, R.id.iv_map_current_location_icon, "field 'mIvMapCurrentLocationIcon'");
    target.mIvMapCurrentLocationIcon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_map_currentName, "field 'mTvMapCurrentName'");
    target.mTvMapCurrentName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_map_currentDetail, "field 'mTvMapCurrentDetail'");
    target.mTvMapCurrentDetail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_map_current, "field 'mLlMapCurrent'");
    target.mLlMapCurrent = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_top120, "field 'mLlTop120'");
    target.mLlTop120 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_map_real_address, "field 'mIvMapRealAddress'");
    target.mIvMapRealAddress = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_map_locationdetail, "field 'mTvMapLocationdetail'");
    target.mTvMapLocationdetail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_map_locationdown, "field 'mTvMapLocationdown'");
    target.mTvMapLocationdown = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_map_120current, "field 'mLlMap120current'");
    target.mLlMap120current = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_map_arrow, "field 'mIvMapArrow'");
    target.mIvMapArrow = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_map, "field 'mLlMap'");
    target.mLlMap = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.lv_map_list, "field 'mLvMapList'");
    target.mLvMapList = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.iv_map_message, "field 'mIvMapMessage'");
    target.mIvMapMessage = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_map_tel, "field 'mIvMapTel'");
    target.mIvMapTel = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_map_icon, "field 'mLlMapIcon'");
    target.mLlMapIcon = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_contact, "field 'mLlContact'");
    // ll_contact is cast to RelativeLayout despite its ll prefix, so the field type and the layout
    // element must stay the same.
    target.mLlContact = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mLlAddress'");
    target.mLlAddress = (android.widget.LinearLayout) view;
  }

  /**
   * Drops every reference to the bound views; any field read after this is null and throws
   * NullPointerException when used.
   */
  public static void reset(com.prilerix.edtpatient.section.enmergency.MapActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mBtPEdittagSave = null;
    target.mMap = null;
    target.mIvMapCurrentLocationIcon = null;
    target.mTvMapCurrentName = null;
    target.mTvMapCurrentDetail = null;
    target.mLlMapCurrent = null;
    target.mLlTop120 = null;
    target.mIvMapRealAddress = null;
    target.mTvMapLocationdetail = null;
    target.mTvMapLocationdown = null;
    target.mLlMap120current = null;
    target.mIvMapArrow = null;
    target.mLlMap = null;
    target.mLvMapList = null;
    target.mIvMapMessage = null;
    target.mIvMapTel = null;
    target.mLlMapIcon = null;
    target.mLlContact = null;
    target.mLlAddress = null;
  }
}

/*
 * Receives the city check that follows a location fix. Success opens the rent index for that city;
 * failure shows the server message in an alert.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.text.TextUtils;

import com.prilerix.edtpatient.section.equipment.activity.EquipRentIndexActivity;
import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class CityEnableSubscriber extends SimpleDataCallback<ChannelCityEnableBean> {

  private final BaseAddEquipmentActivity activity;
  private final String cityName;

  CityEnableSubscriber(BaseAddEquipmentActivity activity, String cityName) {
    this.activity = activity;
    this.cityName = cityName;
  }

  @Override
  public void onSuccess(ChannelCityEnableBean bean) {
    // 当前城市有长租产品  跳转到当前城市的套餐列表页  显示长租列表
    EquipRentIndexActivity.start((activity).mContext, cityName);
  }

  @Override
  public void onFailed(String message) {
    super.onFailed(message);
    // The base handling runs first. An empty message shows no alert, and any alert is posted to
    // the UI thread.
    if (!TextUtils.isEmpty(message)) {
      activity.mContext.runOnUiThread(() -> activity.showAlert(message));
    }
  }
}

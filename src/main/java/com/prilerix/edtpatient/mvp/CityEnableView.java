package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.mvp.BaseView2;

/**
 * Receives the city check result or its error message.
 */
public interface CityEnableView extends BaseView2 {
    void showCityEnable(ChannelCityEnableBean enable);

    void showCityError(String message);
}

/*
 * View contract for the city-enable check, with one hook for the result and one for an error
 * message.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

public interface CityEnableView extends BaseMvpView {
    void showCityEnable(ChannelCityEnableBean enable);

    void showCityError(String message);
}

/*
 * Starts a city-enable check and reports it to the attached CityEnableView.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class CityEnablePresenter extends ViewAttacher<CityEnableView> {
    private final ChannelService service;

    public CityEnablePresenter(EhcapBaseActivity activity) {
        service = new ChannelService(activity);
    }

    public void checkCityEnable(String cityId, String channelId) {
        // enableFlag() runs first, so its effect on the inherited flags applies to this request;
        // channelId is sent as the width argument.
        service.enableFlag().checkCityEnable(cityId, channelId, new CityEnableCallback(this));
    }
}

/*
 * Routes a city-enable result to the presenter's view: success goes to showCityEnable, and a
 * failure goes to showCityError after the base onFailed runs.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class CityEnableCallback extends SimpleDataCallback<ChannelCityEnableBean> {
    /**
     * The view is read on every result, so it must be attached before the response arrives.
     */
    final CityEnablePresenter presenter;

    CityEnableCallback(CityEnablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(ChannelCityEnableBean data) {
        presenter.view.showCityEnable(data);
    }

    @Override public void onFailed(String message) {
        super.onFailed(message);
        presenter.view.showCityError(message);
    }
}

/*
 * Adapts channel request results for the home screen: on success it hands the ChannelBean to the
 * presenter's attached view, and on failure it runs the base callback handling and then shows the
 * message.
 */
package com.prilerix.edtpatient.section.fragment.home;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class ChannelCallback extends SimpleDataCallback<ChannelBean> {

    final HomePresenter presenter;

    ChannelCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChannelBean channelBean) {
        presenter.view.showChannel(channelBean);
    }

    @Override
    public void onFailed(String msg) {
        super.onFailed(msg);
        presenter.view.showError(msg);
    }
}

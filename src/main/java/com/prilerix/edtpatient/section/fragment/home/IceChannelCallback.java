/*
 * Adapts channel request results for the ICE screen: on success it hands the ChannelBean to the
 * IcePresenter's view, and on failure it runs the base handling and then shows the message as an
 * error.
 */
package com.prilerix.edtpatient.section.fragment.home;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class IceChannelCallback extends SimpleDataCallback<ChannelBean> {

    final IcePresenter presenter;

    IceChannelCallback(IcePresenter presenter) {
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

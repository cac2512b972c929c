/*
 * Receives the channel fetched by TeamPresenter.loadChannel and passes it straight to the
 * presenter's TeamView through showChannel. Failures fall to the SimpleDataCallback defaults.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class ChannelCallback extends SimpleDataCallback<ChannelBean> {
    final TeamPresenter presenter;

    ChannelCallback(TeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChannelBean result) {
        presenter.view.showChannel(result);
    }
}

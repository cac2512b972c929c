/*
 * Callbacks through which IcePresenter, its subscriber and its callback show channel details, ICE
 * calls or the unavailable state, and report errors.
 */
package com.prilerix.edtpatient.section.fragment.home;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.IceCallModel;

import java.util.List;

public interface IceView extends BaseMvpView {

    void showChannel(ChannelBean channelBean);

    void showError(String msg);

    void showIceCalls(List<IceCallModel> iceCallModels);

    void showIceUnavailable();
}

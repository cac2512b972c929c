/*
 * Callbacks through which the home presenter, its subscribers and its callbacks show home data,
 * channel details, ICE calls or the ICE-unavailable state, and report errors and messages.
 */
package com.prilerix.edtpatient.section.fragment.home;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.bean.patient.home.HomeBean;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.IceCallModel;

import java.util.List;

public interface HomeView extends BaseMvpView {

    void showHome(HomeBean homeBean);

    void showChannel(ChannelBean channelBean);

    void showError(String msg);

    void showMessage(String errorMsg);

    void showIceCalls(List<IceCallModel> callModels);

    void showIceUnavailable();
}

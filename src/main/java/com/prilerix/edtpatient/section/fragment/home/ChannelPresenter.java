/*
 * Sends channel and city-enable requests through the patient API on an I/O thread and delivers the
 * results on the Android main thread to a subscriber, which forwards them to the caller's
 * callback. The API service is taken from the activity passed in. The flag and active fields
 * inherited from FlagBuilder are set by chained calls before a fetch, and they become each
 * subscriber's isLoading and isError arguments.
 */
package com.prilerix.edtpatient.section.fragment.home;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.activity.BaseDtapChatActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.api.PatientApi;

public class ChannelPresenter extends FlagBuilder<ChannelPresenter> {

    private PatientApi apiService;
    private BaseActivity activity;

    public ChannelPresenter(BaseActivity act) {
        activity = act;
        // The service is assigned only for these two activity types; if act is of both types, the
        // second check overwrites the first.
        if (act instanceof EhcapBaseActivity) {
            apiService = ((EhcapBaseActivity)act).mApiService;
        }
        if (act instanceof BaseDtapChatActivity) {
            apiService = ((BaseDtapChatActivity)act).apiService;
        }
    }

    public void fetchChannel(String channelCode, SimpleDataCallback<ChannelBean> callback) {
        apiService.getChannel(channelCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChannelSubscriber(this, activity, flag, active, callback));

    }

    public void fetchCityEnable(String province, String city, String area, SimpleDataCallback<ChannelCityEnableBean> callback) {

        apiService.getCityLease(province, city, area)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CityEnableSubscriber(this, activity, flag, active, callback));
    }

}

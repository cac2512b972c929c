/*
 * Issues two channel requests through the activity's mApiService. Each call runs on an IO thread
 * and delivers its result on the Android main thread. The result goes to a subscriber that takes
 * the inherited flag and active values as its loading and busy switches, and that subscriber hands
 * the outcome to the caller's SimpleDataCallback.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelService extends FlagBuilder<ChannelService>{
    private EhcapBaseActivity activity;

    public ChannelService(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    //服务开关检查
    public void checkCityEnable(String city, String width, final SimpleDataCallback<ChannelCityEnableBean> callback) {
        // The middle argument is always null, and width is sent as the third argument.
        activity.mApiService.getCityLease(city, null ,width)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CityEnableSubscriber(this, activity, flag, active, callback));
    }

    //询问是否出租
    public void fetchRentStatus(String num, final SimpleDataCallback<RentStatusBean> callback) {
        activity.mApiService.getHardwareLease(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RentStatusSubscriber(this, activity, flag, active, callback));
    }
}

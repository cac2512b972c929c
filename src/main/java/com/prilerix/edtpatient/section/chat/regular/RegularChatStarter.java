/*
 * Flow that starts a regular chat. queryChannel asks the channel presenter whether regular chat is
 * offered, and ChannelCheckCallback calls startRegularChat on a yes. startRegularChat checks
 * existing regular chats: it sends the first ask, opens a started chat, or goes on to buy the
 * service. Buying looks up the regular-chat asset service, keeps its default price in a static
 * field, fetches the best coupon, and hands it to CouponCheckSubscriber, which opens payment.
 */
package com.prilerix.edtpatient.section.chat.regular;

import android.content.Intent;
import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.ConsultChatMessages;
import com.prilerix.edtpatient.section.chat.activity.BaseDtapChatActivity;
import com.prilerix.edtpatient.section.chat.activity.RegularChattingActivity;
import com.prilerix.edtpatient.section.fragment.home.ChannelPresenter;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_common.callback.FinishCallback;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegularChatStarter extends RegularChatUtils {

    /**
     * The finish callback travels through ChannelCheckCallback and CouponCheckSubscriber and is
     * called only once payment has been launched.
     */
    public static void queryChannel(BaseActivity activity, String channelId, FinishCallback callback) {
        ChannelPresenter presenter = (ChannelPresenter) new ChannelPresenter(activity)
                .enableFlag();
        presenter.fetchChannel(channelId, new ChannelCheckCallback(activity, callback));

    }

    /**
     * Shared between calls: written in startRegularChat just before the coupon request and read by
     * CouponCheckSubscriber, so it holds the price of the most recent lookup.
     */
    static String defaultPrice;

    /**
     * activity has to be a BaseDtapChatActivity or an EhcapBaseActivity; any other type fails the
     * cast when the API service is picked.
     */
    static void startRegularChat(BaseActivity activity, FinishCallback callback) {

        PatientApi apiService;

        if (activity instanceof BaseDtapChatActivity) {
            apiService = ((BaseDtapChatActivity) activity).apiService;
        } else {
            apiService = ((EhcapBaseActivity) activity).mApiService;
        }

        // Only the first regular chat is looked at. No chats, or a first chat that is neither paid
        // nor started, leads to the asset-service lookup. A paid chat gets its first-ask message
        // sent, and a started chat is opened with the model under "trans"; both branches then end
        // the stream empty, so no payment follows. This step is observed on the main thread, which
        // is why it can start an activity.
        apiService.getRChats(null, null, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                            if (response.body() == null || response.body().isEmpty()) {
                                return apiService.getAssetServices("RCHAT")
                                        .subscribeOn(Schedulers.io());
                            } else {
                                PatientsConsultChatModel model
                                        = response.body().get(0);

                                PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
                                if (modelManage.isOnPaidStep()) {
                                    ConsultChatMessages.sendFirstAskText(model, model.getDoctor().getHuid(), new FirstAskModel(), 7)
                                            .subscribe(sent -> { }, Throwable::printStackTrace);
                                    return Observable.empty();
                                } else if (modelManage.isChatStarted()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("trans", model);
                                    intent.setClass(activity, RegularChattingActivity.class);
                                    activity.startActivity(intent);
                                    return Observable.empty();
                                } else {

                                    return apiService.getAssetServices("RCHAT")
                                            .subscribeOn(Schedulers.io());
                                }
                            }
                        })
                .observeOn(Schedulers.io())
                .flatMap(listResponse -> {

                    // An empty service list shows a hint and ends the stream; otherwise each
                    // service is emitted on its own.
                    if (listResponse.body().isEmpty()) {
                        //提示问加号暂不提供问专服务
                        RegularChatUtils.showToast(activity, R.string.regular_chat_service_hint);
                        return Observable.empty();
                    }

                    return Observable.from(listResponse.body());
                }).distinct(AssetServiceRespModel::getService_type)
                .filter(assetServiceRespModel ->
                        TextUtils.equals(assetServiceRespModel.getService_type(), "RCHAT"))
                .flatMap((model) -> {

                    // The price is stored before the coupon request, so CouponCheckSubscriber
                    // reads this service's price when the response arrives.
                    defaultPrice = model.getDefault_price();

                    return apiService.getBestCoupon(null, "RCHAT", model.getDefault_price(), null);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponCheckSubscriber(activity, true, true, activity, callback));

    }

}

package com.prilerix.edtpatient.core.push;

import android.content.Intent;
import android.text.TextUtils;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.family.FamilyRepository;
import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Opens the screen a push names (a tapped notification or a row of the message list): marks the
 * stored push read, then goes by its code and type to the equipment, chat, ECG report, order,
 * shop order, care item or doctor it is about (its "item" huid).
 */
public class PushRouter {

    public static void route(PushExtrasModel pushModel, EhcapBaseActivity activity, PatientApi api) {
        route(pushModel, activity, api, false);
    }

    public static void route(PushExtrasModel pushModel, EhcapBaseActivity activity, PatientApi api, boolean showProgress) {
        if (pushModel == null) {
            return;
        }
        // clears the stored push's unread mark (displayUnReadIcon)
        pushModel.updateState(false);
        int code = pushModel.getCode();
        String item = pushModel.getItem();
        String type = pushModel.getType();
        if (code == 106 || code == 107) {
            new EquipmentActionContract(activity).prepare().execute(new EquipmentActionListener(activity));
        } else if (code >= 201 && code <= 205 || TextUtils.equals(type, "CHAT")) {
            openChat(pushModel.getInfo(), item, activity, api);
        } else if (pushModel.isEcgPush() || TextUtils.equals(type, "ECG")) {
            RouteKt.navigate("/ecg/show", "huid", item);
        } else if (code >= 401 && code <= 409 || TextUtils.equals(type, "GREEN")) {
            onMain(api.getVisit(item)).subscribe(new OrderDetailObserver(new Intent(), item, activity));
        } else if (code >= 601 && code <= 602 || TextUtils.equals(type, "SHOP") || TextUtils.equals(type, "TRADE")) {
            onMain(api.getShopDeal(item)).subscribe(new ShopOrderObserver(activity, showProgress, true, activity));
        } else if (pushModel.isCarePush()) {
            new FamilyRepository(activity).getCareItem(item, new EcgHuidSuccessCallback());
        } else if (TextUtils.equals(type, "FOLLOW")) {
            onMain(api.getDoctor(item, "full")).map(Response::body).subscribe(new DoctorDetailObserver(activity, pushModel));
        }
    }

    /**
     * The chat kind is the push's info: ecg, reg (regular), team, vip, green, else a personal chat.
     */
    private static void openChat(String kind, String chatHuid, EhcapBaseActivity activity, PatientApi api) {
        Observable<Response<PatientsConsultChatModel>> chat;
        app.http.rx.LoadingSubscriber<Response<PatientsConsultChatModel>> observer;
        if (TextUtils.equals(kind, "ecg")) {
            chat = api.getEcgChat(chatHuid);
            observer = new EcgChattingObserver(activity);
        } else if (TextUtils.equals(kind, "reg")) {
            chat = api.getRChat(chatHuid);
            observer = new RegularChattingObserver(activity);
        } else if (TextUtils.equals(kind, "team")) {
            chat = api.getTeamChat(chatHuid);
            observer = new TeamChattingObserver(activity);
        } else if (TextUtils.equals(kind, "vip")) {
            chat = api.getVChat(chatHuid);
            observer = new VipChattingObserver(activity);
        } else if (TextUtils.equals(kind, "green")) {
            chat = api.getGreenChat(chatHuid);
            observer = new GreenChattingObserver(activity);
        } else {
            chat = api.getChat(chatHuid);
            observer = new PersonChattingObserver(activity);
        }
        onMain(chat).subscribe(observer);
    }

    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

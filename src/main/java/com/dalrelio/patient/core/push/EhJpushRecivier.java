/*
 * Handles push broadcasts that carry the push service's extras. It parses the JSON extra into a
 * PushExtrasModel, attaches the alert text and saves it. When the notification was tapped it opens
 * StartActivity; for any other action it posts EventBus events chosen by the model's numeric code.
 * The current patient's huid is looked up first so the general refresh event can carry it. Some
 * codes also open FamilyDialogActivity, but only while at least one activity is tracked as
 * running.
 */
package com.dalrelio.patient.core.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.section.family.activity.FamilyDialogActivity;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.event.onRefreshEcg;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.bean.post.OnRefreshCard;
import com.prilerix.framework_common.bean.post.OnRefresnGreenOrderStatus;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;

import com.google.gson.Gson;
import com.dalrelio.patient.StartActivity;

import org.greenrobot.eventbus.EventBus;

public class EhJpushRecivier extends BroadcastReceiver {

    /**
     * One Gson instance per receiver object, reused for the parse in onReceive.
     */
    Gson gson = new Gson();

    // 打印所有的 intent extra 数据
    private String getPushExtra(Intent intent) {
        for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            Log.i("test", "Key=" + key + ", content=" +
                            (value instanceof String ? (String) value : "")
            );
        }
        // This string is what onReceive parses; the key logging above does not change it, and if
        // the extra is absent the result is null.
        String extra = intent.getStringExtra("cn.jpush.android.EXTRA");
        Log.e("test", "content:" + extra);
        return extra;
    }

    private String getAlert(Intent intent) {
        return intent.getStringExtra("cn.jpush.android.ALERT");
    }

    private int getNotificationId(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without an extras bundle the id stays 0, and Bundle.getInt also gives 0 when the key is
        // absent.
        int notificationId = 0;
        if (null != bundle) {
            notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        }
        return notificationId;
    }

    public void launchFromPush(Context context, PushExtrasModel extra) {
        Intent intent = new Intent();
        // The model goes under "push" only when it is not null, so StartActivity gets no such
        // extra when the content could not be parsed.
        if (extra != null) {
            intent.putExtra("push", extra);
        }
        intent.setClass(context, StartActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity; a
        // failed start is only logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String content = getPushExtra(intent);
        String alert = getAlert(intent);
        OnPushRefreshEvent onPushRefreshEvent = new OnPushRefreshEvent();

        // Any exception in this chain of lookups is caught, and the owner huid is then left unset
        // on the event.
        try {
            String huid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
            if (!TextUtils.isEmpty(huid)) {
                onPushRefreshEvent.setOwnerHuid(huid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        PushExtrasModel extrasModel = null;
        try {
            // Gson returns null for null content, and malformed JSON throws and is caught, so in
            // both cases the model stays null and every later step checks it.
            extrasModel = gson.fromJson(content, PushExtrasModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (extrasModel != null) {
            extrasModel.setAlert(alert);
            extrasModel.changeAndSave();
        }


        Log.e("test", "action:" + intent.getAction() + intent.getExtras());
        // A tapped notification launches the app even when the model is null; events are posted
        // only for other actions.
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            launchFromPush(context, extrasModel);

        } else {

            if (extrasModel != null) {

                onPushRefreshEvent.setNotificationBean(extrasModel);
                EventBus.getDefault().post(onPushRefreshEvent);

                // The code ranges are inclusive and do not overlap, so at most one of the blocks
                // below fires besides the refresh event already posted. For example, code 402
                // skips the ECG and chat blocks and posts an order status set to CONFIRM.
                if (extrasModel.getCode() >= 301 && extrasModel.getCode() <= 302) {
                    EventBus.getDefault().post(new onRefreshEcg());
                }

                if (extrasModel.getCode() >= 201 && extrasModel.getCode() <= 205) {
                    // For codes 201–205, an info of "reg" sends a ChatTypeInfo carrying that info;
                    // any other info posts a second, fresh OnPushRefreshEvent with no owner and no
                    // model.
                    if (!TextUtils.equals(extrasModel.getInfo(), "reg")) {
                        EventBus.getDefault().post(new OnPushRefreshEvent());
                    } else {
                        EventBus.getDefault().post(new ChatTypeInfo(true, extrasModel.getInfo()));

                    }

                }
                if (extrasModel.getCode() >= 401 && extrasModel.getCode() <= 409) {

                    OnRefresnGreenOrderStatus s = new OnRefresnGreenOrderStatus();
                    // Only 402 sets a status; other codes from 401 to 409 post the event with its
                    // status as constructed.
                    if (extrasModel.getCode() == 402) {
                        s.setStatus("CONFIRM");
                    }
                    EventBus.getDefault().post(s);
                }

                if (extrasModel.getCode() >= 601 && extrasModel.getCode() <= 602) {
                    EventBus.getDefault().post(new OnRefreshCard());
                }
                if (extrasModel.getCode() >= 901 && extrasModel.getCode() <= 904
                        || extrasModel.getCode() == 604) {

                    // With an activity count of 0 no dialog is started, and the push produces only
                    // the events above.
                    if (EhcPatientApplication.getInstance().activityTracker.getActivityCount() != 0) {

                        // The notification id is stored on the model before it is sent, so it
                        // travels inside the "push" extra.
                        extrasModel.setNotificationId(getNotificationId(intent));
                        Intent dialogIntent = new Intent(context, FamilyDialogActivity.class);
                        dialogIntent.putExtra("push", extrasModel);

                        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(dialogIntent);
                    }
                }
            }
        }
    }
}

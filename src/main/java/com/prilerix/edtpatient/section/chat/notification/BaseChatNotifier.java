/*
 * Turns incoming chat messages into a single system notification. processMessagesFor reads the
 * first message's text and its ctype, chuid, type and act extension attributes. For hint messages
 * it posts an order status event, and for image, ECG and audio messages it swaps in a bracketed
 * label. It then fills a PushExtrasModel with the chat kind and id. The subclass's buildIntent
 * turns that model into the tap target, and the new notification replaces any earlier one from the
 * app.
 */
package com.prilerix.edtpatient.section.chat.notification;

import com.squareup.picasso.Picasso;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.consult.LocalMessageLoader;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.bean.post.OnRefresnGreenOrderStatus;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_model.common.chat.BaseChatMessageListener;
import com.prilerix.framework_model.common.chat.view.ChatView;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChatNotifier extends BaseChatMessageListener {
    public BaseChatNotifier(ChatView chatView, String currentHuid) {
        super(chatView, currentHuid);
    }

    /**
     * Sets the inherited filter to the LocalMessageLoader singleton, along with the huid, for a
     * notifier built without one, such as the ChatNotifier singleton.
     */
    public void setChatId(String currentHuid) {
        this.filter = LocalMessageLoader.getInstance();
        this.currentHuid = currentHuid;

    }

    @Override
    public String getCurrentActivityName() {
        return DensityUtils.getActivityName(UserApplication.getInstance().getApplicationContext());
    }

    @Override
    public void processMessagesFor(List<EMMessage> conMessageList, String huid) throws IOException {
        // Falls back to an empty string when the first message has no text body, e.g. a non-text
        // body fails the cast.
        String diaMsg;
        try {
            diaMsg = ((EMTextMessageBody) conMessageList.get(0).getBody()).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            diaMsg = "";
        }


        Activity currentActivity = EhcPatientApplication.getInstance().getCurrentActivity();
        // Picasso's get() loads synchronously, so this must run off the main thread; a failed load
        // throws the declared IOException.
        Bitmap bigIcon = Picasso.with(currentActivity).load(R.mipmap.ic_launcher).get();
        Intent inte = new Intent();
        inte.setAction(Intent.ACTION_VIEW);
        inte.setData(Uri.parse("host://anotheractivity"));
        PushExtrasModel pushModel = new PushExtrasModel();
        pushModel.setType("CHAT");
        conMessageList.get(0).ext();

        // A missing key leaves null; a non-string value is caught, leaving that value and any read
        // after it null.
        String chat_ctype = null;
        String chat_chuid = null;
        try {
            chat_ctype = (String) conMessageList.get(0).ext().get("ctype");
            chat_chuid = (String) conMessageList.get(0).ext().get("chuid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //根据环信扩展信息
        String chat_type = null;
        try {
            chat_type = (String) conMessageList.get(0).ext().get("type");
            String chat_act = (String) conMessageList.get(0).ext().get("act");
            // For a hint message an order status event is posted; its status is set only when act
            // equals CONFIRM.
            if (TextUtils.equals(chat_type, "hint")) {
                OnRefresnGreenOrderStatus onRefresnGreenOrderStatus = new OnRefresnGreenOrderStatus();
                if (TextUtils.equals(chat_act, "CONFIRM")) {
                    onRefresnGreenOrderStatus.setStatus(chat_act);
                }
                EventBus.getDefault().post(onRefresnGreenOrderStatus);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty type overrides the text: img, ecg and audio always get their label, while
        // hint keeps any text and gets its label only when the text is empty.
        if (!TextUtils.isEmpty(chat_type)) {
            if (TextUtils.equals(chat_type, "img")) {
                diaMsg = "[图片]";
            }
            if (TextUtils.equals(chat_type, "ecg")) {
                diaMsg = "[心电图]";
            }
            if (TextUtils.equals(chat_type, "audio")) {
                diaMsg = "[语音]";
            }
            if ((TextUtils.isEmpty(diaMsg) && (TextUtils.equals(chat_type, "hint")))) {
                diaMsg = "[系统消息]";
            }

        }
        String contentTitle = "康联医生";
        // Each known ctype becomes the push info with chuid as the item, and visit also switches
        // the title. For example, ctype visit with chuid c1 gives info visit and item c1. An
        // unknown or null ctype leaves both unset.
        if (TextUtils.equals(chat_ctype, "team")) {
            pushModel.setInfo("team");
            pushModel.setItem(chat_chuid);
        } else if (TextUtils.equals(chat_ctype, "vip")) {
            pushModel.setInfo("vip");
            pushModel.setItem(chat_chuid);
        } else if (TextUtils.equals(chat_ctype, "chat")) {
            pushModel.setInfo("chat");
            pushModel.setItem(chat_chuid);
        } else if (TextUtils.equals(chat_ctype, "reg")) {
            pushModel.setInfo("reg");
            pushModel.setItem(chat_chuid);
        } else if (TextUtils.equals(chat_ctype, "visit")) {
            pushModel.setInfo("visit");
            pushModel.setItem(chat_chuid);
            contentTitle = "康联客服";
        } else if (TextUtils.equals(chat_ctype, "ecg")) {
            pushModel.setInfo("ecg");
            pushModel.setItem(chat_chuid);
        }
        Intent intent = buildIntent(currentActivity, pushModel);
        NotificationManager manager = (NotificationManager) currentActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        //实例化NotificationCompat.Builde并设置相关属性
        android.support.v4.app.NotificationCompat.Builder builder;
        // From Android 8.0 a notification needs a channel; creating the chat channel again with
        // the same id does not reset importance the user changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("chat",
                    "chat", NotificationManager.IMPORTANCE_HIGH);
            //是否在桌面icon右上角展示小红点
            // 桌面launcher消息角标
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
            builder = new android.support.v4.app.NotificationCompat.Builder(currentActivity, "chat");
        } else {
            builder = new android.support.v4.app.NotificationCompat.Builder(currentActivity)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
        }

        //设置通知的点击行为：这里启动一个Activity
        builder.setLargeIcon(bigIcon)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(diaMsg).setContentTitle(contentTitle).setTicker(diaMsg).setAutoCancel(true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap carries the newest push model.
        builder.setContentIntent(PendingIntent.getActivity(currentActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // All of the app's notifications are cleared first, and the new one uses the fixed id
        // 1000.
        manager.cancelAll();
        manager.notify(1000, builder.build());
    }

    /**
     * Builds the Intent started when the notification is tapped, carrying pushModel; it must not
     * return null.
     */
    @NonNull
    public abstract Intent buildIntent(Activity activity, PushExtrasModel pushModel);

}

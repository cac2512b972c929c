// Stand-in for JPush's cn.jpush.android.service.PushService (not served), the service that receives
// pushes from the JPush cloud. Here a push is handed in by deliverNotification (the cloud can't be
// reached): as the SDK does, it posts the notification (the app's custom layout when one was set)
// and broadcasts NOTIFICATION_RECEIVED to the app's receivers; tapping the notification broadcasts
// NOTIFICATION_OPENED. Both carry the alert, the extras JSON, the notification id and a message id,
// under the SDK's action, category (the package name) and extra names. A stopped or not yet
// initialised push service drops the push.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

public class PushService {
    private static final String CHANNEL_ID = "jpush_notification";
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** Returns the notification id, or -1 when the push was dropped. */
    public static int deliverNotification(Context context, String alert, String extrasJson) {
        if (!JPushInterface.isInited(context) || JPushInterface.isPushStopped(context)) {
            return -1;
        }
        int notificationId = nextId.getAndIncrement();
        String msgId = String.valueOf(System.currentTimeMillis()) + notificationId;

        Intent opened = pushIntent(context, JPushInterface.ACTION_NOTIFICATION_OPENED, alert, extrasJson, notificationId, msgId);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, notificationId, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        builder.setContentTitle(title).setContentText(alert).setContentIntent(contentIntent).setAutoCancel(true);
        CustomPushNotificationBuilder custom = JPushInterface.getDefaultPushNotificationBuilder();
        if (custom != null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), custom.layout);
            views.setImageViewResource(custom.iconId, custom.layoutIconDrawable);
            views.setTextViewText(custom.titleId, title);
            views.setTextViewText(custom.textId, alert);
            builder.setSmallIcon(custom.statusBarDrawable).setContent(views);
        } else {
            builder.setSmallIcon(context.getApplicationInfo().icon);
        }
        manager.notify(notificationId, builder.build());

        context.sendBroadcast(pushIntent(context, JPushInterface.ACTION_NOTIFICATION_RECEIVED, alert, extrasJson, notificationId, msgId));
        return notificationId;
    }

    private static Intent pushIntent(Context context, String action, String alert, String extrasJson, int notificationId, String msgId) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_ALERT, alert);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extrasJson);
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtra(JPushInterface.EXTRA_MSG_ID, msgId);
        return intent;
    }
}

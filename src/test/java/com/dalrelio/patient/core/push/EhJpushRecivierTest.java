package com.dalrelio.patient.core.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalrelio.patient.StartActivity;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.db.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: a push delivered through JPush is stored unread, shown, and its tap opens the app with it. */
@RunWith(RobolectricTestRunner.class)
public class EhJpushRecivierTest {

    @Test
    public void pushIsStoredShownAndItsTapOpensTheAppWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.init(app);
        String extras = "{\"code\":301,\"type\":\"ECG\",\"item\":\"ecg-9\",\"info\":\"\"}";

        int id = PushService.deliverNotification(app, "您的心电报告已出", extras);
        shadowOf(Looper.getMainLooper()).idle();

        PushMessageModel stored = DbHelper.findFirstByField(PushMessageModel.class, "huid", "ecg-9");
        assertNotNull(stored);
        assertEquals(301, stored.getCode());
        assertTrue(stored.displayUnReadIcon);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(id);
        assertNotNull(shown);

        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ecg-9", ((com.prilerix.framework_common.bean.patient.push.PushExtrasModel) started.getSerializableExtra("push")).getItem());
    }
}

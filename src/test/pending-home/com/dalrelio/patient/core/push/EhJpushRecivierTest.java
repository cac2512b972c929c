package com.dalrelio.patient.core.push;

import android.app.Application;
import android.content.Intent;

import com.dalrelio.patient.StartActivity;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.db.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: a push reaching the receiver is stored, and tapping its notification opens the app with it. */
@RunWith(RobolectricTestRunner.class)
public class EhJpushRecivierTest {

    @Test
    public void pushIsStoredUnreadAndItsTapOpensTheAppWithIt() {
        Application app = RuntimeEnvironment.getApplication();
        String extras = "{\"code\":301,\"type\":\"ECG\",\"item\":\"ecg-9\",\"info\":\"\"}";

        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", extras)
                .putExtra("cn.jpush.android.ALERT", "您的心电报告已出");
        new EhJpushRecivier().onReceive(app, received);

        PushMessageModel stored = DbHelper.findFirstByField(PushMessageModel.class, "huid", "ecg-9");
        assertNotNull(stored);
        assertEquals(301, stored.getCode());
        assertTrue(stored.displayUnReadIcon);

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extras);
        new EhJpushRecivier().onReceive(app, opened);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getSerializableExtra("push"));
    }
}

package com.prilerix.edtpatient.section.chat.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.MainActivity;
import com.dalrelio.patient.StartActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A doctor's message arriving while the main screen shows becomes the chat notification (delivered
 * on the chat client's own thread, as Easemob does); its tap opens the start screen with the push.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void aDoctorsReplyIsNotifiedAndItsTapCarriesTheConsult() throws Exception {
        String patient = LoginFlows.signIn("13800001251").profile.get("huid").getAsString();
        // the chat client signed in as this patient (as the password sign-in does)
        ChatHelper.loginChatWithLatch(EhcPatientApplication.getInstance().getPatient().getBean(), EMClient.getInstance(),
                new CountDownLatch(1));
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginFlows.settle();

        EMMessage reply = EMMessage.createTxtSendMessage("请按时服药", patient);
        reply.setFrom("doc-1251");
        reply.setAttribute("ctype", "chat");
        reply.setAttribute("chuid", "chat-1251");
        reply.setAttribute("type", "txt");
        EMClient.getInstance().chatManager().sendMessage(reply);
        LoginFlows.settle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1000);
        assertEquals("请按时服药", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        PushExtrasModel push = (PushExtrasModel) tap.getSerializableExtra("push");
        assertEquals("CHAT", push.getType());
        assertEquals("chat", push.getInfo());
        assertEquals("chat-1251", push.getItem());
    }
}

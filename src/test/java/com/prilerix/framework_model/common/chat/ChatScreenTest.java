package com.prilerix.framework_model.common.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.base.UserApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The chat screen's consult rules on a screen the test opens: input only on the sent and exhausted
 * steps (ConsultStatusUpdater), and the time-left countdown (CountdownHandler).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class ChatScreenTest {

    /** The smallest chat screen: BaseChatActivity with its hooks left empty. */
    public static class TestChatActivity extends BaseChatActivity {
        @Override public void initChatMenu() { }
        @Override public void loadPatientData() { }
        @Override public void onChatInit(Bundle savedInstanceState) { chatTitle = "咨询"; }
        @Override public EaseUser getEaseUser(String username) { return new EaseUser(username); }
        @Override public void queryMessages(List<EMMessage> emMessages, String startTime, String endTime,
                                            int pageSize, boolean first) { }
        @Override public void hideTimeLeftBar() { timeLeftTextView.setVisibility(View.GONE); }
        @Override public void refreshChatData() { }
        @Override public void reloadPatientData() { }
    }

    private static PatientsConsultChatModel consult(String status) {
        return new Gson().fromJson("{\"huid\":\"c-1\",\"last_flow\":{\"chat_status\":\"" + status + "\"}}",
                PatientsConsultChatModel.class);
    }

    private static TestChatActivity open(String status) {
        Intent intent = new Intent().putExtra("trans", consult(status));
        return Robolectric.buildActivity(TestChatActivity.class, intent).setup().get();
    }

    private static boolean inputShown(TestChatActivity chat) {
        return chat.chatInputMenu.getVisibility() == View.VISIBLE
                && chat.consultAgainButton.getVisibility() == View.GONE;
    }

    @Test
    public void chatInputOnlyOnTheSentAndExhaustedSteps() {
        TestChatActivity chat = open("FINISHED");

        new ConsultStatusUpdater(chat, consult("SENT")).run();
        assertEquals(true, inputShown(chat));
        assertEquals("本次对话尚未开始", chat.timeLeftTextView.getText().toString());

        new ConsultStatusUpdater(chat, consult("ONGOING")).run();
        assertEquals(false, inputShown(chat));
        assertEquals(View.VISIBLE, chat.consultAgainButton.getVisibility());

        new ConsultStatusUpdater(chat, consult("EXHAUSTED")).run();
        assertEquals(true, inputShown(chat));
        assertEquals("本次对话已完成，可以向患者追加回复", chat.timeLeftTextView.getText().toString());

        new ConsultStatusUpdater(chat, consult("FINISHED")).run();
        assertEquals(false, inputShown(chat));
        assertEquals("本次对话已完成", chat.timeLeftTextView.getText().toString());
    }

    @Test
    public void twoMessagesWithTheSameTimeAreBothShown() {
        TestChatActivity chat = open("FINISHED");
        BaseChatView list = new BaseChatView(chat.rootLayout, null) {
            @Override public void onLoadFinished(boolean z) { }
        };
        EMMessage first = EMMessage.createTxtSendMessage("胸闷", "doctor-7");
        first.setAttribute("msg_huid", "m-1");
        first.setMsgTime(1700000000000L);
        EMMessage second = EMMessage.createTxtSendMessage("心慌", "doctor-7");
        second.setAttribute("msg_huid", "m-2");
        second.setMsgTime(1700000000000L);

        list.replaceMessages(Arrays.asList(first, second), true);
        assertEquals(2, list.getMessages().size());
    }

    @Test
    public void countdownShowsTheTimeLeftEveryTwentySecondsUntilTheEnd() {
        TestChatActivity chat = open("FINISHED");
        Message start = Message.obtain();
        start.obj = 3700f;
        chat.uiHandler.sendMessage(start);
        ShadowLooper.idleMainLooper();
        assertEquals("剩余时间1:1", chat.timeLeftTextView.getText().toString());
        assertEquals(true, inputShown(chat));

        chat.uiHandler.removeCallbacksAndMessages(null);
        Message last = Message.obtain();
        last.obj = 30f;
        chat.uiHandler.sendMessage(last);
        ShadowLooper.idleMainLooper();
        assertEquals("剩余时间0:0", chat.timeLeftTextView.getText().toString());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals("对话已超时结束！", chat.timeLeftTextView.getText().toString());
        assertEquals(false, chat.uiHandler.hasMessages(0));
    }
}

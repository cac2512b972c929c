package com.dalrelio.patient;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.prilerix.edtpatient.core.widget.LazyNoScrollViewPager;

import com.alibaba.android.arouter.launcher.ShadowARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import server.HomeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the main screen's three tabs open, switch and load from the server; its start-up work runs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowClassUtils.class, ShadowARouter.class})
public class MainActivityTest {

    /** The server runs before the Application starts, which reads its address once. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void tabsOpenSwitchAndLoadTheirDataFromTheServer() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000051";
        HomeSession.signIn(phone);
        HomeEndpoints.bindHardware(server, phone, "SN-0051");
        HomeEndpoints.setGuardPlan(server, phone, "每日守护", "PER_DAY", 2);
        HomeEndpoints.addMeasurement(server, phone, java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), 72, false);
        HomeEndpoints.addPush(server, phone, "ECG", 301, "心电报告", "您的报告已出", "ecg-1");
        HomeEndpoints.setCash(server, phone, "12.50");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();

        LazyNoScrollViewPager pager = activity.findViewById(R.id.vp_home);
        assertEquals(3, pager.getAdapter().getCount());
        // home tab: the guard plan progress from profile/home/
        assertEquals("1次/2次", ((TextView) activity.findViewById(R.id.tv_home_target_realize_times)).getText().toString());

        activity.findViewById(R.id.ll_main_message).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        ListView messages = activity.findViewById(R.id.lv_message);
        assertEquals(1, messages.getAdapter().getCount());

        activity.findViewById(R.id.ll_main_aboutme).performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("12.50", ((TextView) activity.findViewById(R.id.tv_card_money_balance)).getText().toString());

        // start-up work: equipment state, push registration, version check
        assertTrue(server.log.contains("GET /profile/hardwares/current/"));
        assertTrue(server.log.contains("POST /version/"));
        assertTrue(server.log.contains("GET /profile/home/"));
        assertTrue(server.log.contains("GET /pushs/catalog/"));
    }
}

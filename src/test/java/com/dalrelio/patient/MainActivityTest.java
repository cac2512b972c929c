package com.dalrelio.patient;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.prilerix.edtpatient.core.widget.LazyNoScrollViewPager;


import app.common.file.path.DirectoryProvider;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import server.HomeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the main screen's three tabs open, switch and load from the server; its start-up work runs. */
@RunWith(RobolectricTestRunner.class)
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
        LoginFlows.signIn(phone);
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
        // the message tab's view destroyed and made again, the fragment kept (as a pager or back stack does)
        android.support.v4.app.Fragment messageTab = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            messageTab = f instanceof com.prilerix.edtpatient.section.fragment.MessageFragment ? f : messageTab;
        }
        activity.getSupportFragmentManager().beginTransaction().detach(messageTab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(messageTab).commitNow();
        settle();
        assertEquals(1, ((ListView) messageTab.getView().findViewById(R.id.lv_message)).getAdapter().getCount());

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

    @Test
    public void anEcgRecordedOfflineIsUploadedAtStartAndItsFilesRemoved() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000052");
        Application app = RuntimeEnvironment.getApplication();
        EhcPatientApplication.getInstance().restoreLitePal();
        long timestamp = System.currentTimeMillis();
        RealmPatientEcgObject pending = new RealmPatientEcgObject();
        // a record not yet on the server keeps its measure time as its huid
        pending.setHuid("2026-12-16 08:30:00");
        pending.setMeasure_time("2026-12-16 08:30:00");
        pending.setBpm(75);
        pending.setDuration(30);
        pending.setTimestamp(timestamp);
        pending.saveSelf(false);
        File pdf = new File(DirectoryProvider.getPdfPath(app, timestamp));
        File edf = new File(DirectoryProvider.getEdfPath(app, timestamp));
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        Files.write(edf.toPath(), new byte[]{0, 1, 2});

        Robolectric.buildActivity(MainActivity.class).setup();
        settle();

        assertTrue(server.log.contains("POST /ecgs/"));
        assertTrue(DbHelper.where("huid = measure_time").find(RealmPatientEcgObject.class).isEmpty());
        assertFalse(pdf.exists());
        assertFalse(edf.exists());
    }
}

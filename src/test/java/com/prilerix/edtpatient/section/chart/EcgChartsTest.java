package com.prilerix.edtpatient.section.chart;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.section.chart.fragment.BaseChartFragment;
import com.prilerix.edtpatient.section.chart.fragment.RecentChartActivity;
import com.prilerix.framework_common.bean.ecg.EcgStatBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;

/** The ECG statistics charts: the history overview (RecentChartActivity, from the ECG list's menu) by
 * week, month and year, and PatientChartActivity's two pages (periods counted from the first record,
 * and the same overview). */
@RunWith(RobolectricTestRunner.class)
public class EcgChartsTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void chartsCountTheRecordsOfEachPeriod() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000731";
        String huid = LoginFlows.signIn(phone).profile.get("huid").getAsString();
        RecordsEndpoints.addRecord(server, phone, LocalDate.now().minusDays(400) + " 08:00:00", 70, "NORMAL");
        RecordsEndpoints.addRecord(server, phone, LocalDate.now() + " 08:00:00", 90, "ABNORMAL");

        RecentChartActivity recent = Robolectric.buildActivity(RecentChartActivity.class,
                new Intent().putExtra("huid", huid)).setup().get();
        LoginFlows.settle();
        // week, month (days) and this year (months): today's record only
        List<EcgStatBean> stats = stats(recent.getSupportFragmentManager().getFragments().get(0));
        assertEquals(3, stats.size());
        for (EcgStatBean stat : stats) {
            assertEquals(1, stat.getSeries().get(0).getTotal());
        }
        assertEquals(12, stats.get(2).getLabels().size());

        PatientChartActivity patient = Robolectric.buildActivity(PatientChartActivity.class,
                new Intent().putExtra("huid", huid)).setup().get();
        LoginFlows.settle();
        // month (30 days), quarter (12 weeks) and year (12 x 30 days) from the first record: that one only
        List<EcgStatBean> fromFirst = stats(patient.getSupportFragmentManager().getFragments().get(0));
        assertEquals(3, fromFirst.size());
        for (EcgStatBean stat : fromFirst) {
            assertEquals(1, stat.getSeries().get(0).getTotal());
            assertEquals(LocalDate.now().minusDays(400).toString(), stat.getFirst_date());
        }
        patient.mVpFragment.setCurrentItem(1);
        LoginFlows.settle();
        assertEquals(1, stats(patient.getSupportFragmentManager().getFragments().get(1)).get(0).getSeries().get(0).getTotal());
    }

    private static List<EcgStatBean> stats(Fragment host) {
        List<EcgStatBean> stats = new ArrayList<>();
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            stats.add(((BaseChartFragment) f).stat);
        }
        return stats;
    }
}

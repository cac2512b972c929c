package com.prilerix.edtpatient.section.chart;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.OpenScreens;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chart.fragment.BaseChartFragment;
import com.prilerix.edtpatient.section.chart.fragment.RecentChartActivity;
import com.prilerix.edtpatient.section.ecg_override.adapter.MemberSelectAdapter;
import com.prilerix.framework_common.bean.ecg.EcgStatBean;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.view.CommonTitleView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ECG statistics charts: the history overview (RecentChartActivity, from the ECG list's menu) by
 * week, month and year, a member's by the member picker, and PatientChartActivity's two pages (periods counted from the first record,
 * and the same overview). */
@RunWith(RobolectricTestRunner.class)
public class EcgChartsTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Test
    public void chartsCountTheRecordsOfEachPeriod() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000731";
        String huid = LoginFlows.signIn(phone).profile.get("huid").getAsString();
        RecordsEndpoints.addRecord(server, phone, LocalDate.now().minusDays(400) + " 08:00:00", 70, "NORMAL");
        RecordsEndpoints.addRecord(server, phone, LocalDate.now() + " 08:00:00", 90, "ABNORMAL");
        RecordsEndpoints.addRecord(server, phone, LocalDate.now() + " 09:00:00", 80, "NORMAL").addProperty("member_huid", "mem88");
        for (String[] m : new String[][]{{huid, "本人"}, {"mem88", "爸爸"}}) {
            UserMemberModel member = new UserMemberModel();
            member.setHuid(m[0]);
            member.setName(m[1]);
            member.save();
        }

        RecentChartActivity recent = screens.open(Robolectric.buildActivity(RecentChartActivity.class,
                new Intent().putExtra("huid", huid)).setup());
        LoginFlows.settle();
        // week, month (days) and this year (months): today's records only
        List<EcgStatBean> stats = stats(recent.getSupportFragmentManager().getFragments().get(0));
        assertEquals(3, stats.size());
        for (EcgStatBean stat : stats) {
            assertEquals(2, stat.getSeries().get(0).getTotal());
        }
        assertEquals(12, stats.get(2).getLabels().size());
        // the member picker: the member's charts
        ((CommonTitleView) recent.findViewById(com.dalrelio.patient.R.id.ctv_title)).getTitleRight().performClick();
        RecyclerView members = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        int row = 1;
        while (!"mem88".equals(((UserMemberModel) ((MemberSelectAdapter) members.getAdapter()).getItems().get(row)).getHuid())) {
            row++;
        }
        members.findViewHolderForAdapterPosition(row).itemView.performClick();
        LoginFlows.settle();
        assertEquals(1, stats(recent.getSupportFragmentManager().getFragments().get(0)).get(0).getSeries().get(0).getTotal());

        PatientChartActivity patient = screens.open(Robolectric.buildActivity(PatientChartActivity.class,
                new Intent().putExtra("huid", huid)).setup());
        LoginFlows.settle();
        // month (30 days), quarter (12 weeks) and year (12 x 30 days) from the first record: that one only
        List<EcgStatBean> fromFirst = stats(patient.getSupportFragmentManager().getFragments().get(0));
        assertEquals(3, fromFirst.size());
        for (EcgStatBean stat : fromFirst) {
            assertEquals(1, stat.getSeries().get(0).getTotal());
            assertEquals(LocalDate.now().minusDays(400).toString(), stat.getFirst_date());
        }
        patient.mRbRecent.performClick();
        assertEquals(1, patient.mVpFragment.getCurrentItem());
        LoginFlows.settle();
        assertEquals(2, stats(patient.getSupportFragmentManager().getFragments().get(1)).get(0).getSeries().get(0).getTotal());
    }

    private static List<EcgStatBean> stats(Fragment host) {
        List<EcgStatBean> stats = new ArrayList<>();
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            stats.add(((BaseChartFragment) f).stat);
        }
        return stats;
    }
}

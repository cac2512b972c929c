package com.prilerix.edtpatient.section.ecg_override;

import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ECG history calendar (from the list's menu): a page per day of the month holding that day's records. */
@RunWith(RobolectricTestRunner.class)
public class EcgHistoryOverrideTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void monthPagesHoldEachDaysRecords() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000711";
        LoginFlows.signIn(phone);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        RecordsEndpoints.addRecord(server, phone, first + " 08:00:00", 70, "NORMAL");
        RecordsEndpoints.addRecord(server, phone, first + " 20:00:00", 120, "SERIOUS");
        RecordsEndpoints.addRecord(server, phone, first.minusMonths(1) + " 08:00:00", 66, "NORMAL");

        Intent intent = new Intent().putExtra("huid", EhcPatientApplication.getInstance().getPatient().getBean().getHuid());
        EcgHistoryOverride activity = Robolectric.buildActivity(EcgHistoryOverride.class, intent).setup().get();
        LoginFlows.settle();

        DirectionViewPager pager = activity.findViewById(R.id.vp_ecghistory);
        assertEquals(first.lengthOfMonth(), pager.getAdapter().getCount());
        pager.setCurrentItem(0, false);
        LoginFlows.settle();
        ViewGroup day = (ViewGroup) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        String shown = "";
        for (int i = 0; i < day.getChildCount(); i++) {
            shown += ((TextView) day.getChildAt(i)).getText() + "\n";
        }
        assertTrue(shown, shown.contains(first + " 08:00:00  70 bpm  NORMAL"));
        assertTrue(shown, shown.contains(first + " 20:00:00  120 bpm  SERIOUS"));
    }

    @Test
    public void longPressDeletesAReferencedRecordAfterItsOwnConfirm() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000712";
        LoginFlows.signIn(phone);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        JsonObject reference = RecordsEndpoints.addRecord(server, phone, first + " 07:00:00", 64, "NORMAL");
        RecordsEndpoints.addReference(server, phone, reference, "MORNING");

        Intent intent = new Intent().putExtra("huid", EhcPatientApplication.getInstance().getPatient().getBean().getHuid());
        EcgHistoryOverride activity = Robolectric.buildActivity(EcgHistoryOverride.class, intent).setup().get();
        LoginFlows.settle();
        DirectionViewPager pager = activity.findViewById(R.id.vp_ecghistory);
        pager.setCurrentItem(0, false);
        LoginFlows.settle();
        ViewGroup day = (ViewGroup) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        day.getChildAt(day.getChildCount() - 1).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        LoginFlows.settle();

        // the record is a reference: the reference-aware confirm, then a forced delete
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已设置该ecg为参考，是否确认进行删除？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();

        assertTrue(RecordsEndpoints.records(server, phone).isEmpty());
        assertTrue(ShadowToast.showedCustomToast("删除成功！", R.id.toast_beautiful_tv));
        assertNull(DbHelper.findFirstByField(RealmPatientEcgObject.class, "huid", reference.get("huid").getAsString()));
    }
}

package com.dalrelio.patient.section.ecg_override.activity;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.OpenScreens;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.ecg_override.adapter.EcgListAdatper;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.section.ecg_override.adapter.MemberSelectAdapter;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.MeEndpoints;
import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ECG history list (/ecg/list from the home screen's report row): the account's records, newest
 * first page by page, a record not yet uploaded among them, the abnormal ones by the menu's filter, a
 * member's (labelled with the member's name) by the member picker; a record with a PDF shows its
 * thumbnail; a tap opens the record. */
@RunWith(RobolectricTestRunner.class)
public class EcgListActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Test
    public void listsTheAccountsRecordsNewestFirstPageByPage() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000701";
        StandInServer.Account account = LoginFlows.signIn(phone);
        String huid = account.profile.get("huid").getAsString();
        for (int day = 1; day <= 11; day++) {
            RecordsEndpoints.addRecord(server, phone, String.format("2026-03-%02d 08:00:00", day), 70, "NORMAL");
        }
        JsonObject abnormal = RecordsEndpoints.addRecord(server, phone, "2026-03-12 09:00:00", 110, "ABNORMAL");
        String mother = MeEndpoints.addMember(server, phone, "妈妈", "F", "1960-05-01").get("huid").getAsString();
        JsonObject withPdf = RecordsEndpoints.addRecord(server, phone, "2026-03-13 09:00:00", 80, "NORMAL");
        withPdf.addProperty("member_huid", mother);
        RecordsEndpoints.addPdf(server, huid, withPdf.get("huid").getAsString(), withPdf.get("huid").getAsString() + ".pdf", "%PDF".getBytes("UTF-8"));
        UserMemberModel member = new UserMemberModel();
        member.setHuid(mother);
        member.setName("妈妈");
        member.save();
        // measured on the phone, not uploaded yet (as RecordFragment keeps it: huid = measure time, no file)
        RealmPatientEcgObject local = new RealmPatientEcgObject();
        local.setHuid("2026-03-14 07:30:00");
        local.setMeasure_time("2026-03-14 07:30:00");
        local.setOwnHuid(huid);
        local.setRead_type("UNREAD");
        local.setBpm(66);
        local.saveSelf(true);

        EcgListActivity activity = screens.open(Robolectric.buildActivity(EcgListActivity.class, new Intent().putExtra("huid", huid)).setup());
        LoginFlows.settle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // first page: the local record, then the server's newest
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("2026-03-14 07:30:00", measureTime(list, 0));
        assertEquals("2026-03-13 09:00:00", measureTime(list, 1));
        // the member's record is labelled with the member's name
        layout(list);
        assertEquals("03月13日 09:00　妈妈", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_ecgitem_date)).getText().toString());
        // a record whose PDF the server keeps shows its thumbnail (crossfaded in over the placeholder)
        LoginFlows.settle();
        LayerDrawable thumb = (LayerDrawable) ((ImageView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_ecghistory_thumb)).getDrawable();
        assertEquals(GlideBitmapDrawable.class, thumb.getDrawable(1).getClass());
        new EcgListRefreshListener(activity).onLoadMore(null);
        LoginFlows.settle();
        List<String> times = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            times.add(measureTime(list, i));
        }
        assertEquals(14, times.size());
        assertEquals(14, new java.util.HashSet<>(times).size());
        assertEquals("2026-03-01 08:00:00", times.get(13));

        // the menu's abnormal filter keeps the abnormal record only
        activity.findViewById(R.id.iv_right_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ecg_abnormal).performClick();
        LoginFlows.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        assertEquals("异常", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_ecghistory_state)).getText().toString());

        // a tap opens the record's detail (/ecg/show) with its huid
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !ShowEcgNewActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(abnormal.get("huid").getAsString(), next.getStringExtra("huid"));

        // all records again, then the member picker narrows the list to the member's
        activity.findViewById(R.id.iv_right_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ecg_all).performClick();
        activity.findViewById(R.id.ll_select_ecg).performClick();
        RecyclerView members = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_member);
        layout(members);
        int row = 1;
        while (!mother.equals(((UserMemberModel) ((MemberSelectAdapter) members.getAdapter()).getItems().get(row)).getHuid())) {
            row++;
        }
        members.findViewHolderForAdapterPosition(row).itemView.performClick();
        LoginFlows.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2026-03-13 09:00:00", measureTime(list, 0));
        assertEquals("妈妈", activity.mTvName.getText().toString());
    }

    private static String measureTime(RecyclerView list, int position) {
        return ((EcgListAdatper) list.getAdapter()).getItems().get(position).getMeasure_time();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }
}

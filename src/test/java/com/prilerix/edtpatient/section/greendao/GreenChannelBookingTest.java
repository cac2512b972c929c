package com.prilerix.edtpatient.section.greendao;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.databinding.DataBindingUtil;
import android.widget.ListView;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.binding.VisitDetailBaseBinding;
import com.prilerix.edtpatient.section.fragment.GreenDaoActivity;
import com.prilerix.framework_common.bean.green.ProvinceModel;
import com.prilerix.edtpatient.section.pay_override.PayGreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.EmergencyEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a green-channel booking from the green channel's screen, its detail, checkout and close. */
@RunWith(RobolectricTestRunner.class)
public class GreenChannelBookingTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    /** Picks a row of a list in the dialog, then lets the app load what the pick asks for. */
    private static void pick(Dialog dialog, int listId, int position) throws InterruptedException {
        ListView list = dialog.findViewById(listId);
        list.performItemClick(null, position, position);
        LoginFlows.settle();
    }

    private static ProvinceModel find(List<ProvinceModel> places, String name) {
        for (ProvinceModel place : places) {
            if (name.equals(place.getName())) {
                return place;
            }
        }
        return null;
    }

    /** The three booking rows show their labels at a height a finger can tap (they were 0 px high). */
    @Test
    public void bookingRowsCanBeSeenAndTapped() throws Exception {
        LoginFlows.signIn("13800001504");
        GreenDaoActivity green = Robolectric.buildActivity(GreenDaoActivity.class).setup().visible().get();
        LoginFlows.settle();
        for (int id : new int[] {R.id.ll_greendao_outpatient, R.id.ll_greendao_hospital, R.id.ll_greendao_surgery}) {
            View row = green.findViewById(id);
            assertTrue(row.isShown() && row.getHeight() > 0);
        }
    }

    @Test
    public void bookingFromProvinceToExpertThenDetailCheckoutAndClose() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800001503";
        LoginFlows.signIn(phone);
        EmergencyEndpoints.publishHospital(server, "青海省", "西宁市", "西宁第一医院", "心内科", "300", "孙医生");
        EmergencyEndpoints.publishHospital(server, "青海省", "海东市", "海东医院", "骨科", "200", "周医生");

        GreenDaoActivity green = Robolectric.buildActivity(GreenDaoActivity.class).setup().get();
        LoginFlows.settle();
        green.findViewById(R.id.ll_greendao_outpatient).performClick();
        Intent booking = shadowOf(green).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, booking).setup().get();
        LoginFlows.settle();

        // page 1: province, city, hospital, department, expert, time
        GreenDaoPage1 page1 = (GreenDaoPage1) GreenDaoPageFactory.getPage(0);
        page1.mLlGreendaoArea.performClick();
        Dialog area = ShadowDialog.getLatestDialog();
        pick(area, R.id.lv_province, order.provinces.indexOf(find(order.provinces, "青海省")));
        pick(area, R.id.lv_city, page1.cityList.indexOf(find(page1.cityList, "海东市")));
        assertEquals("青海省 海东市", page1.mEtGreendaoPageArea.getText().toString());
        page1.mLlGreendaoPageHosp.performClick();
        assertEquals(1, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_hospital)).getCount());
        pick(ShadowDialog.getLatestDialog(), R.id.lv_hospital, 0);
        page1.mLlGreendaoPageSection.performClick();
        pick(ShadowDialog.getLatestDialog(), R.id.lv_hospital, 0);
        assertEquals("200元/次", page1.mTvGreendaoPrice.getText().toString());
        page1.mEtGreendaoPageExpert.performClick();
        pick(ShadowDialog.getLatestDialog(), R.id.lv_hospital, 1);
        page1.mIvGreendaoStarttime.performClick();
        pick(ShadowDialog.getLatestDialog(), R.id.lv_hospital, 0);
        order.mBtPSelectSave.performClick();

        // page 2: a new visitor, added from the visitor list, and a demand
        GreenDaoPage2 page2 = (GreenDaoPage2) GreenDaoPageFactory.getPage(1);
        page2.mLlPatient.performClick();
        Intent visitors = shadowOf(order).getNextStartedActivity();
        PatientActivity patients = Robolectric.buildActivity(PatientActivity.class, visitors).setup().get();
        LoginFlows.settle();
        patients.findViewById(R.id.ll_add_patient).performClick();
        Intent add = shadowOf(patients).getNextStartedActivity();
        AddPatientActivity adding = Robolectric.buildActivity(AddPatientActivity.class, add).setup().get();
        adding.mEtGreendaoPageName.setText("赵六");
        adding.mEtGreendaoPageSex.setText("男");
        adding.mEtGreendaoPagePhonenumber.setText("13700001503");
        adding.mEtGreendaoPageIdnumber.setText("110101198001011234");
        adding.mBtnSavePatient.performClick();
        LoginFlows.settle();
        shadowOf(patients).receiveResult(add, Activity.RESULT_OK, null);
        LoginFlows.settle();
        assertEquals(1, patients.mLvPatient.getAdapter().getCount() - patients.mLvPatient.getFooterViewsCount());
        patients.mLvPatient.performItemClick(null, 0, 0);
        shadowOf(order).receiveResult(visitors, Activity.RESULT_OK, shadowOf(patients).getResultIntent());
        page2.mEtPatientDemand.setText("复查");
        order.mBtPSelectSave.performClick();

        // page 3: the summary, then the booking
        GreenDaoPage3 page3 = (GreenDaoPage3) GreenDaoPageFactory.getPage(2);
        assertEquals("海东医院", page3.mTvGreendaoFinalHosp.getText().toString());
        assertEquals("周医生", page3.mTvGreendaoFinalExpert.getText().toString());
        assertEquals("1980-01-01", page3.mTvGreendaoFinalBirthday.getText().toString());
        order.mBtPSelectSave.performClick();
        LoginFlows.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());

        // the visit in the list, its detail; once the staff confirm it, its checkout; then closed
        shadowOf(green).receiveResult(booking, Activity.RESULT_OK, null);
        LoginFlows.settle();
        ListView visits = green.findViewById(R.id.lv_greendao_historyorder);
        assertEquals(1, visits.getAdapter().getCount());
        visits.performItemClick(null, 0, 0);
        Intent detailIntent = shadowOf(green).getNextStartedActivity();
        String huid = detailIntent.getStringExtra("huid");
        EmergencyEndpoints.confirmVisit(server, phone, huid);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        LoginFlows.settle();
        VisitDetailBaseBinding binding = DataBindingUtil.findBinding(detail.findViewById(R.id.tv_title));
        assertEquals("海东医院", binding.tvHospName.getText().toString());
        assertEquals("周医生", binding.tvExpertName.getText().toString());
        assertEquals(View.VISIBLE, detail.mBtVisitPay.getVisibility());
        detail.mBtVisitPay.performClick();
        assertEquals(PayGreenActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.mBtnVisitCancel.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        assertEquals("CLOSED", detail.mApiService.getVisit(huid).toBlocking().first().body().getVisit_status());
    }
}

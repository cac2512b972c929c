package com.prilerix.edtpatient.section.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.evaluation.EvaluateDoctorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A rating given after a consult shows among the doctor's comments under the patient's masked name; a tap on it opens that rating. */
@RunWith(RobolectricTestRunner.class)
public class AllCommentActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void aRatingShowsUnderThePatientsMaskedName() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001291").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "宇文静", "心血管医院", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "chats", patient, doctor, "FINISHED");
        Intent rate = new Intent().putExtra("mChuid", chat.get("huid").getAsString())
                .putExtra("doctorHuid", doctor.get("huid").getAsString());
        EvaluateDoctorActivity evaluate = Robolectric.buildActivity(EvaluateDoctorActivity.class, rate).setup().get();
        LoginFlows.settle();
        ((RatingBar) evaluate.findViewById(R.id.ratingBar_attitude)).setRating(5);
        ((RatingBar) evaluate.findViewById(R.id.ratingBar_profession)).setRating(5);
        ((RatingBar) evaluate.findViewById(R.id.ratingBar_speed)).setRating(5);
        ((EditText) evaluate.findViewById(R.id.et_evaluation)).setText("非常耐心");
        evaluate.findViewById(R.id.bt_p_select_save).performClick();
        LoginFlows.settle();

        // the intent the doctor page's comment entry sends
        Intent all = new Intent().putExtra("huid", doctor.get("huid").getAsString());
        AllCommentActivity comments = Robolectric.buildActivity(AllCommentActivity.class, all).setup().get();
        LoginFlows.settle();
        ListView list = comments.findViewById(R.id.lv_all_comment);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("患*****", ((TextView) row.findViewById(R.id.tv_comment_username)).getText().toString());
        assertEquals("非常耐心", ((TextView) row.findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_star_comment_black5).getVisibility());

        // a tap on the comment opens its consult's rating
        list.performItemClick(row, 0, 0);
        Intent opened = shadowOf(comments).getNextStartedActivity();
        assertEquals(EvaluateDoctorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(chat.get("huid").getAsString(), opened.getStringExtra("mChuid"));
        assertEquals(doctor.get("huid").getAsString(), opened.getStringExtra("doctorHuid"));
    }
}

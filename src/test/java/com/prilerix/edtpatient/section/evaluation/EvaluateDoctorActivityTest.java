package com.prilerix.edtpatient.section.evaluation;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rating the doctor of a finished consult: three ratings and a comment, refused without text. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateDoctorActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void ratingsAndCommentReachTheDoctorsComments() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000707").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "令狐和", "心血管医院", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "chats", patient, doctor, "FINISHED");
        // the extras the comment rows pass
        Intent intent = new Intent().putExtra("mChuid", chat.get("huid").getAsString())
                .putExtra("doctorHuid", doctor.get("huid").getAsString());

        EvaluateDoctorActivity screen = Robolectric.buildActivity(EvaluateDoctorActivity.class, intent).setup().get();
        LoginFlows.settle();
        assertEquals("令狐和", ((TextView) screen.findViewById(R.id.tv_evalute_name)).getText().toString());
        ((RatingBar) screen.findViewById(R.id.ratingBar_attitude)).setRating(5);
        ((RatingBar) screen.findViewById(R.id.ratingBar_profession)).setRating(4);
        ((RatingBar) screen.findViewById(R.id.ratingBar_speed)).setRating(3);
        int before = ChatEndpoints.comments(server).size();
        // no comment text: nothing is sent
        screen.findViewById(R.id.bt_p_select_save).performClick();
        LoginFlows.settle();
        assertEquals(before, ChatEndpoints.comments(server).size());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_evaluation)).setText("解释得很清楚");
        screen.findViewById(R.id.bt_p_select_save).performClick();
        LoginFlows.settle();
        List<JsonObject> comments = ChatEndpoints.comments(server);
        JsonObject comment = comments.get(comments.size() - 1);
        assertEquals(chat.get("huid").getAsString(), comment.getAsJsonObject("chat").get("huid").getAsString());
        assertEquals(4, comment.get("rank").getAsInt());
        assertEquals(543, comment.get("subranks").getAsInt());
        assertEquals("解释得很清楚", comment.get("content").getAsString());
        assertTrue(screen.isFinishing());
    }
}

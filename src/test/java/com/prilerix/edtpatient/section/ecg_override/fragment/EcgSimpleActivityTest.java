package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.OpenScreens;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.edtpatient.section.ecg_override.EcgSimpleActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reference ECGs (EcgSimpleActivity): the morning and after-sport records' PDFs in their tabs,
 * and a photo taken for the multi-lead tab, uploaded and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class EcgSimpleActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Test
    public void showsTheReferencePdfsAndAPhotoAddedToTheMultiLeadTab() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000741";
        String userHuid = LoginFlows.signIn(phone).profile.get("huid").getAsString();
        for (String[] kind : new String[][]{{"MORNING", "2026-03-01 07:00:00"}, {"SPORT", "2026-03-02 18:00:00"}}) {
            JsonObject ecg = RecordsEndpoints.addRecord(server, phone, kind[1], 70, "NORMAL");
            RecordsEndpoints.addReference(server, phone, ecg, kind[0]);
            RecordsEndpoints.addFile(server, userHuid, ecg.get("huid").getAsString() + ".pdf", ("%PDF " + kind[0]).getBytes("UTF-8"));
        }

        EcgSimpleActivity activity = screens.open(Robolectric.buildActivity(EcgSimpleActivity.class).setup());
        LoginFlows.settle();
        for (JsonObject reference : references(server, phone)) {
            File pdf = new File(EcgRepository.ecgCacheDir(), reference.getAsJsonObject("ecg").get("huid").getAsString() + ".pdf");
            assertEquals("%PDF " + reference.get("ref_type").getAsString(), new String(Files.readAllBytes(pdf.toPath()), "UTF-8"));
        }

        // the multi-lead tab: a photo from the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EcgImageFragment image = imageFragment(activity);
        image.getView().findViewById(R.id.iv_add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_ask_gallary).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        LoginFlows.settle();
        byte[] photo = Files.readAllBytes(new File(image.localPath).toPath());

        // shown again on the next visit, from the address the server keeps it at
        EcgSimpleActivity again = screens.open(Robolectric.buildActivity(EcgSimpleActivity.class,
                new Intent().putExtra("showImage", true)).setup());
        LoginFlows.settle();
        View content = imageFragment(again).getView().findViewById(R.id.iv_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        String key = references(server, phone).get(2).get("oss_key").getAsString();
        try (InputStream in = new URL(server.url() + key).openStream()) {
            assertTrue(Arrays.equals(photo, in.readAllBytes()));
        }
    }

    private static List<JsonObject> references(StandInServer server, String phone) {
        return RecordsEndpoints.references(server, phone);
    }

    private static EcgImageFragment imageFragment(EcgSimpleActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EcgImageFragment) {
                return (EcgImageFragment) f;
            }
        }
        throw new AssertionError("no image tab");
    }
}

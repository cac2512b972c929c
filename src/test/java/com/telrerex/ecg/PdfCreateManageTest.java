package com.telrerex.ecg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.prilerix.ecg.entiy.EcgRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// The report needs nothing from the app's Application, which lands with the app part.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfCreateManageTest {

    @Test
    public void measurementIsWrittenAsAPdfReport() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Double> samples = new ArrayList<>();
        for (int i = 0; i < 512 * 30; i++) {
            samples.add(Math.sin(i / 40.0));
        }
        PdfCreateManage creator = new PdfCreateManage(activity, "report", 0.2, 1.0, samples, new ArrayList<Integer>());
        EcgRecord record = new EcgRecord();
        record.setPatientId("Zhang");
        creator.setUserInfo(record);

        File pdf = new File(creator.createPdf());

        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF") && text.trim().endsWith("%%EOF"));
        // 15360 samples at 0.2 mm plus the 15 mm lead-in make 3087 mm: four pages of 800 mm.
        assertTrue(text.contains("/Count 4"));
    }

    @Test
    public void ageCountsOnlyBirthdaysReached() {
        // 30 years ago tomorrow: the 30th birthday is still to come.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.DAY_OF_MONTH, 1);
        birth.add(Calendar.YEAR, -30);

        assertEquals("29", PdfCreateManage.getAgeByBirth(new SimpleDateFormat("yyyy/MM/dd").format(birth.getTime())));
    }
}

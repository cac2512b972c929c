package com.prilerix.framework_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.model.GlideUrl;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_model.patient.base.UserApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;

// AppConstant (the request media types) reads android.os.Environment, so these run under
// Robolectric; the app's Application (EhcPatientApplication) is not needed.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelperRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readStatusBadgeText() {
        assertEquals("待读图", ReportLabelUtil.getReadStatusText(null, "NORMAL"));
        assertEquals("待读图", ReportLabelUtil.getReadStatusText("UNREAD", "SERIOUS"));
        assertEquals("医生读图", ReportLabelUtil.getReadStatusText("NORMAL", "ABNORMAL"));
        assertEquals("医生读图", ReportLabelUtil.getReadStatusText("NORMAL", "INVALID"));
        // an automatic reading is not a doctor's reading yet
        assertEquals("读图中", ReportLabelUtil.getReadStatusText("NORMAL", "AUTO_NORMAL"));
        assertEquals("", ReportLabelUtil.getReadStatusText("NORMAL", null));
        assertTrue(ReportLabelUtil.isValidLabel("SERIOUS"));
        assertFalse(ReportLabelUtil.isValidLabel("AUTO_SERIOUS"));
    }

    @Test
    public void ageAndGender() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("30", AgeGenderUtils.getAgeFromBirthday((year - 30) + "-01-01"));
        assertEquals("0", AgeGenderUtils.getAgeFromBirthday((year + 1) + "-01-01"));
        assertEquals("0", AgeGenderUtils.getAgeFromBirthday("不是日期"));
        assertEquals(1, AgeGenderUtils.genderToSexCode("m"));
        assertEquals(0, AgeGenderUtils.genderToSexCode("F"));
        assertEquals(-1, AgeGenderUtils.genderToSexCode("U"));
        assertEquals("女", AgeGenderUtils.genderToText("F"));
    }

    @Test
    public void ageBeforeThisYearsBirthday() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        String text = new java.text.SimpleDateFormat("yyyy-MM-dd").format(birthday.getTime());
        assertEquals("29", AgeGenderUtils.getAgeFromBirthday(text));
    }

    @Test
    public void contactGroupLetter() {
        assertEquals("Z", PinyinUtils.getGroupLetter("张三"));
        assertEquals("L", PinyinUtils.getGroupLetter(" 李四"));
        assertEquals("A", PinyinUtils.getGroupLetter("anna"));
        assertEquals("#", PinyinUtils.getGroupLetter("120急救"));
    }

    @Test
    public void versionOrder() {
        assertEquals(0, VersionComparator.compareVersion("2.3.1", "2.3.1"));
        assertEquals(1, VersionComparator.compareVersion("1.10", "1.9"));
        assertEquals(-1, VersionComparator.compareVersion("1.0", "1.0.1"));
        assertEquals(0, VersionComparator.compareVersion("1.0.0", "1.0"));
    }

    @Test
    public void secondTapWithinHalfASecondIsAFastClick() throws InterruptedException {
        ClickGuard.isFastClick();
        assertTrue(ClickGuard.isFastClick());
        Thread.sleep(520);
        assertFalse(ClickGuard.isFastClick());
    }

    private static String text(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void multipartPartsOfARequest() throws Exception {
        File pdf = folder.newFile("report.pdf");
        try (FileWriter writer = new FileWriter(pdf)) {
            writer.write("%PDF");
        }
        Map<String, RequestBody> parts = RequestParams.newBuilder()
                .addParam("note", "胸闷")
                .addTextPart("empty", null)
                .addFilePart("pdf_file", "pdf_file", pdf, AppConstant.MEDIA_TYPE_JPG)
                .addFilePart("edf_file", "edf_file", new File(folder.getRoot(), "missing.edf"), AppConstant.MEDIA_TYPE_JPG)
                .getParts();

        assertEquals(2, parts.size());
        assertEquals("胸闷", text(parts.get("note")));
        assertEquals("text/plain", parts.get("note").contentType().type() + "/" + parts.get("note").contentType().subtype());
        RequestBody file = parts.get("pdf_file\";filename=\"report.pdf");
        assertEquals("%PDF", text(file));
        assertEquals("image/jpeg", file.contentType().toString());

        assertEquals("1", text(RequestParams.buildParams("page", "1").get("page")));
    }

    @Test
    public void avatarRequestByUserGenderAndVersion() throws Exception {
        // no one signed in: this test's Application is a plain one (the app's of an earlier test may linger)
        ReflectionHelpers.setStaticField(UserApplication.class, "instance", null);
        AvatarRequestBuilder builder = new AvatarRequestBuilder().setImageKey("3").setGender("F").prepareRequest("U9");
        assertEquals("https://avatars.example/user/U9/avatar.jpg?image=3", builder.request.toStringUrl());
        assertEquals(AvatarRequestBuilder.FEMALE_AVATAR, builder.placeholderRes);
        assertEquals(AvatarRequestBuilder.FEMALE_AVATAR, builder.errorRes);
        assertFalse(builder.request.getHeaders().containsKey("Authorization"));

        GlideUrl male = AvatarLoader.createAvatarRequest("U8", "M", null);
        assertEquals("https://avatars.example/user/U8/avatar.jpg", male.toStringUrl());

        AvatarRequestBuilder signedIn = new AvatarRequestBuilder();
        signedIn.token = "T0K";
        signedIn.setGender("M").prepareRequest("U7");
        assertEquals("T0K", signedIn.request.getHeaders().get("Authorization"));
        assertEquals(AvatarRequestBuilder.DEFAULT_AVATAR, signedIn.placeholderRes);
    }
}

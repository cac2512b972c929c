package com.dalrelio.patient;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.prilerix.edtpatient.core.update.DownloadInfo;
import com.prilerix.edtpatient.core.update.UpdateCheckObserver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.concurrent.TimeUnit;

import server.HomeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the main screen's version check against the server's release. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** The server runs before the Application starts, which reads its address once. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static android.support.v7.app.AlertDialog openMainAndGetDialog(String phone) throws Exception {
        LoginFlows.signIn(phone);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        // the main screen's loading dialog (a plain Dialog) comes and goes meanwhile: look for the alert
        android.support.v7.app.AlertDialog alert = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.support.v7.app.AlertDialog) {
                alert = (android.support.v7.app.AlertDialog) dialog;
            }
        }
        return alert;
    }

    @Test
    public void newerReleaseOffersTheUpdateObsoleteForcesItSameVersionShowsNothing() throws Exception {
        StandInServer server = StandInServer.shared();

        HomeEndpoints.publishRelease(server, "android", "patient_dx", "1.0.0", "1.0.0", "", "", null);
        assertNull(openMainAndGetDialog("13800000081"));

        JsonObject release = HomeEndpoints.publishRelease(server, "android", "patient_dx", "1.1.0", "1.0.0", "版本更新", "修复问题", new byte[]{1, 2});
        android.support.v7.app.AlertDialog offered = openMainAndGetDialog("13800000082");
        assertNotNull(offered);
        assertTrue(offered.isShowing());
        assertEquals(android.view.View.VISIBLE, offered.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(release.get("link").getAsString(), com.prilerix.edtpatient.EhcPatientApplication.getInstance().pendingDownload);
        // "立即更新" queues the download of the file the answer names
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        offered.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(release.get("link").getAsString(), queuedDownload().toString());

        ShadowDialog.reset();
        HomeEndpoints.publishRelease(server, "android", "patient_dx", "2.0.0", "1.5.0", "版本更新", "必须更新", new byte[]{3});
        android.support.v7.app.AlertDialog forced = openMainAndGetDialog("13800000083");
        assertNotNull(forced);
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(android.view.View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void withOneStoragePermissionDeniedTheUpdateAsksAgainInsteadOfDownloading() throws Exception {
        // write granted, read denied: "立即更新" asks for the storage permissions instead of downloading
        HomeEndpoints.publishRelease(StandInServer.shared(), "android", "patient_dx", "1.1.0", "1.0.0", "版本更新", "修复问题", new byte[]{1, 2});
        android.support.v7.app.AlertDialog offered = openMainAndGetDialog("13800000084");
        assertNotNull(offered);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        offered.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(queuedDownload());
        Context main = offered.getContext();
        while (!(main instanceof MainActivity)) {
            main = ((android.content.ContextWrapper) main).getBaseContext();
        }
        assertEquals(UpdateCheckObserver.requestCode, shadowOf((MainActivity) main).getLastRequestedPermission().requestCode);
    }

    private static Uri queuedDownload() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        return downloads.getRequestCount() == 0 ? null : shadowOf(downloads.getRequest(DownloadInfo.ID.getDownloadId())).getUri();
    }
}

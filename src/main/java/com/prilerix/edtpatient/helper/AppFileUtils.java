package com.prilerix.edtpatient.helper;

import com.rentara.iklibrary.common.EcgFileManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installing a downloaded APK and copying files.
 */
public class AppFileUtils {

    public static void installApk(Context context, File apk) {
        installApk(context, Uri.fromFile(apk));
    }

    /**
     * Opens the system installer for the APK; a content: URI is granted to it for reading.
     */
    public static void installApk(Context context, Uri apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apk, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * The newest ECG report the recorder wrote to its PDF folder, or null when there is none.
     */
    public static File getLatestFile() {
        File[] files = new File(EcgFileManager.getInstance().getPdfDir()).listFiles();
        File latest = null;
        if (files != null) for (File file : files) {
            if (latest == null || file.lastModified() > latest.lastModified()) latest = file;
        }
        return latest;
    }
}

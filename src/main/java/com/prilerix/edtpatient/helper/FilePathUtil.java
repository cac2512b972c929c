package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.prilerix.framework_common.util.StorageUtils;

/**
 * File paths of the app: the external storage root, and the local path of a file handed to the
 * app by another one (an ECG PDF opened from a file manager or shared to it).
 */
public class FilePathUtil {

    public static String getExternalRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isExternalStorageMounted() {
        return StorageUtils.isExternalStorageMounted();
    }

    /** The local path of a file:// or content:// uri (the media "_data" column); the uri's path otherwise. */
    public static String getDataPath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri.getPath();
    }

    /** A PDF opened with the app (the intent's data) is handed on as "pdfFromSdCard". */
    public static void handleIntent(Context context, Intent intent) {
        putPdf(context, intent, intent.getData());
    }

    /** A PDF shared to the app (the intent's stream) is handed on as "pdfFromSdCard". */
    public static void handleIntentOnLollipop(Context context, Intent intent) {
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            putPdf(context, intent, (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    private static void putPdf(Context context, Intent intent, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = getDataPath(context, uri);
        if (path != null && path.contains("pdf")) {
            intent.putExtra("pushType", "ECG");
            intent.putExtra("pdfFromSdCard", path);
        }
    }
}

/*
 * Starts the system image picker and turns the returned URI into a file path. pickImage sends the
 * request; the caller receives the URI in onActivityResult under the same request code and passes
 * it to getImagePath.
 */
package com.prilerix.framework_common.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;

public class ImagePicker {

    public static void pickImage(Activity activity, int requestCode) {

        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        activity.startActivityForResult(intent, requestCode);
    }

    public static String getImagePath(Activity activity,Uri contentUri)
    {
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        // The DATA column holds a media row's file path. The cursor is closed in finally, so it is
        // released even if reading fails.
        Cursor c = activity.getContentResolver().query(contentUri, filePathColumns, null, null, null);
        if (c != null) {
            Log.e("test","not null");
            String path = null;
            try {
                int index = c.getColumnIndex(filePathColumns[0]);

                if (c.moveToFirst() && index >= 0) {
                    path = c.getString(index);
                }
            } finally {
                c.close();
            }
            Log.e("test","path:"+path);
            // A missing column, an empty result or the literal string "null" all end with a
            // centered toast and a null return.
            if (path == null || path.equals("null"))
            {
                Toast toast = Toast.makeText(activity, "Can't find pictures", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show(); return null;
            }

            return path;
        }

        // When the resolver returns no cursor, the URI's path part is treated as a plain file
        // path. It is returned only if that file exists; otherwise the method shows the same toast
        // and returns null.
        Log.e("test","is null");
        File file = new File(contentUri.getPath());
        if (!file.exists())
        {
            Toast toast = Toast.makeText(activity, "Can't find pictures", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return null;
        }

        return file.getAbsolutePath();
    }
}

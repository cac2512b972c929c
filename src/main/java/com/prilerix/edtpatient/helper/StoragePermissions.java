/*
 * Checks and requests the external storage read and write permissions, and reads the grant array
 * from the permission result.
 */
package com.prilerix.edtpatient.helper;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

public class StoragePermissions {

    /**
     * Returns true when a request was just made because at least one of the two permissions was
     * missing, and false when both are already granted. A true result does not mean the user has
     * granted anything yet.
     */
    public static boolean requestStoragePermissions(Activity activity, int requestCode) {
        int write = PermissionChecker
                .checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE);
        int read = PermissionChecker
                .checkSelfPermission(activity, READ_EXTERNAL_STORAGE);
        boolean granted = write == PackageManager.PERMISSION_GRANTED
                && read == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            // Both permissions are asked for together even if only one is missing, and the answer
            // comes back through the activity's permission result callback with this requestCode.
            ActivityCompat.requestPermissions(activity,
                    new String[]{
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE
                    },
                    requestCode);
            return true;
        }
        return false;
    }

    /**
     * An empty array counts as not granted. Otherwise every entry must be granted, so {GRANTED,
     * DENIED} gives false.
     */
    public static boolean isAllGranted(int[] grantResults) {
        boolean result = grantResults.length > 0;
        for (int grantResult : grantResults) {
            result &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (grantResults.length == 1
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            result = false;
        }
        return result;
    }
}

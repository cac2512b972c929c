package com.prilerix.framework_common.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.prilerix.framework_common.util.ImagePicker;

/**
 * Starts the album (request 1) or the camera (request 2); the screen's ImagePickHandler takes the
 * result by those codes.
 */
public class PhotoUtils {

    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAMERA = 2;

    public static void openAlbum(Activity activity) {
        ImagePicker.pickImage(activity, REQUEST_ALBUM);
    }

    public static void openCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }
}

/*
 * Routes activity results from image picking through a crop screen and hands the final cropped
 * path to a subclass. Request 1 turns a picked URI into a file path and starts cropping from that
 * path or, when the path is empty, from the URI itself; request 2 starts cropping from the
 * external storage directory; request 3 reads the crop result and calls onImagePicked. The hosting
 * activity must pass its onActivityResult calls here for this flow to run.
 */
package com.prilerix.edtpatient.core.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileNotFoundException;

public abstract class ImagePickHandler {
    private Activity activity;

    public ImagePickHandler(Activity activity) {
        this.activity = activity;
    }

    protected abstract void onImagePicked(String pickedImagePath);

    /**
     * Queries the content resolver and reads the DATA column of the first row; an empty string
     * means the provider offers no such column.
     */
    private String getPathFromUri(Uri uri) throws FileNotFoundException {
        Cursor cursor = activity.getContentResolver().query(uri, null, null,
                null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        if (idx > -1)
            return cursor.getString(idx);
        else
            return "";
    }

    private String imagePath;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null && data.getData() != null) {
                        String path = getImagePath(data.getData());
                        // An empty path sends the raw URI to the cropper instead.
                        if (path.equals("")) {
                            startCropUri(data.getData());
                        } else {
                            startCropPath(path);
                        }
                    }
                    break;
                case 2:
                    startCropPath(Environment
                            .getExternalStorageDirectory()
                            + "");
                    break;
                case 3:
                    imagePath = data.getStringExtra("crop_image");
                    Log.e("test", "path:" + imagePath);
                    onImagePicked(imagePath);
                    break;
            }
        }
    }

    private void startCropUri(Uri from) {
        // Both crop starters use request code 3, so their result arrives in the third case of
        // onActivityResult.
        ClipImageActivity.startForResult(activity, from, 3);
    }

    private void startCropPath(String from) {
        ClipImageActivity.startForResult(activity, from, 3);
    }

    public String getImagePath(Uri uri) {
        try {
            if (uri.getScheme().equals("file")) {
                return uri.getPath();
            } else {
                return getPathFromUri(uri);
            }
        } catch (FileNotFoundException e) {
            return null;
        }
    }

}

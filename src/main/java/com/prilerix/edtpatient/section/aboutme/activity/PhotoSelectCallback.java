/*
 * Turns the picked image path into a File and passes it to MyActivity.uploadIcon.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;

import com.prilerix.edtpatient.core.photo.ImagePickHandler;

import java.io.File;

class PhotoSelectCallback extends ImagePickHandler {
    final MyActivity activity;

    PhotoSelectCallback(MyActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onImagePicked(String path) {
        File file = new File(path);
        this.activity.uploadIcon(file, this.activity);
    }
}

/*
 * Receives compressed image files from Luban's OnCompressListener. Each path is added to the
 * activity's imgSelectPath at most once, and an ImageTagFileView showing the decoded bitmap is
 * added to mFlImage. Removing a tag is handed to FileRemoveListener. onStart and onError do
 * nothing, so a failed compression adds nothing to the form.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_model.common.tag.ImageTagFileView;
import com.prilerix.framework_model.common.tag.TagFileView;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressCallback implements OnCompressListener {
    final CaseNewActivity activity;

    CompressCallback(CaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File mFile) {
        // The contains check keeps imgSelectPath free of duplicates when the same file arrives
        // twice.
        if (!activity.imgSelectPath.contains(mFile.getAbsolutePath())) {
            activity.imgSelectPath.add(mFile.getAbsolutePath());
        }
        UserDataBean userData = new UserDataBean();
        userData.mFile = mFile;
        // The huid is the current time in milliseconds, so two callbacks within the same
        // millisecond get the same huid.
        userData.huid = System.currentTimeMillis() + "";
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
        TagFileView imageTagFileView = new ImageTagFileView(activity.mContext, userData, bitmap);
        imageTagFileView.setListener(new FileRemoveListener(this, mFile));
        activity.mFlImage.addView(imageTagFileView);
        // Called after the view is added, so it sees the updated tag count.
        activity.refreshImageButtons();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {
    }
}

/*
 * Result of uploading one file for GreenDaoPage2. Success appends the file and its absolute path
 * to the page's photoFiles and imagePaths, while failure shows the message as a toast and changes
 * neither list.
 */
package com.prilerix.edtpatient.section.greendao;

import com.prilerix.framework_common.callback.ResultCallback;

import java.io.File;

class UploadCallback implements ResultCallback {
    final GreenDaoPage2 page;
    final File file;

    UploadCallback(GreenDaoPage2 page, File file) {
        this.page = page;
        this.file = file;
    }

    @Override
    public void onFailed(String message) {
        this.page.showToastMessage(message);
    }

    @Override
    public void onSuccess() {
        this.page.photoFiles.add(this.file);
        this.page.imagePaths.add(this.file.getAbsolutePath());
    }
}

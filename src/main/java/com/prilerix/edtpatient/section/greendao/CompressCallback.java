/*
 * Handles the outcome of a Luban image compression for GreenDaoPage2. On success the compressed
 * file becomes a removable image tag in the page's flow view. Its File and absolute path are
 * appended to the page's photoFiles and imagePaths lists, which the tag's listener shrinks again
 * on removal.
 */
package com.prilerix.edtpatient.section.greendao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_model.common.tag.ImageTagFileView;
import com.prilerix.framework_model.common.tag.TagFileView;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressCallback implements OnCompressListener {
    final GreenDaoPage2 page;

    CompressCallback(GreenDaoPage2 greenDaoPage2) {
        this.page = greenDaoPage2;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(final File file) {
        Log.e("TAG", "压缩后图片信息 name=" + file.getName() + "大小=" + file.length() + "path = " + file.getAbsolutePath());
        // decodeFile returns null when the file cannot be decoded, and that null is then passed to
        // the tag.
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
        UserDataBean userDataBean = new UserDataBean();
        userDataBean.mFile = file;
        userDataBean.huid = "" + System.currentTimeMillis();
        TagFileView imageTagFileView = new ImageTagFileView(this.page.mContext, userDataBean, decodeFile);
        this.page.mFlow.addView(imageTagFileView);
        this.page.resetFlowButtons();
        this.page.photoFiles.add(file);
        this.page.imagePaths.add(file.getAbsolutePath());
        // Both lists drop the entry by equality, so the File and its path string are removed
        // together to keep photoFiles and imagePaths in step.
        imageTagFileView.setListener(() -> {
            this.page.photoFiles.remove(file);
            this.page.imagePaths.remove(file.getAbsolutePath());
        });
    }

    @Override
    public void onError(Throwable th) {
        // A failure is only logged: no tag is added and neither list changes.
        Log.e("TAG", "Luban=" + th.getMessage());
    }
}

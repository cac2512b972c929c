/*
 * Maps an image name to a tag view for the case edit screen. It downloads the file through Glide,
 * records its path in the activity's imgSelectPath, decodes it to a bitmap and wraps it in an
 * ImageTagFileView with a remove listener. Its output type is what ImageTagSubscriber takes in.
 * get() blocks until the download ends, so this call belongs on a background scheduler.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;

import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_model.common.tag.ImageTagFileView;

import java.io.File;
import java.util.concurrent.ExecutionException;

import rx.functions.Func1;
/**
 * 下载图片。
 */
class ImageTagLoader implements Func1<String, ImageTagFileView> {
    final CaseEditActivity activity;

    ImageTagLoader(CaseEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public ImageTagFileView call(String s) {
        try {
            File file = Glide.with(activity.mContext)
                    .load("http://files.example/" + s)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            if (file.exists()) {
                // The path is added only if it is not already there, so loading the same image
                // twice does not duplicate it.
                if (!activity.imgSelectPath.contains(file.getAbsolutePath())) {
                    activity.imgSelectPath.add(file.getAbsolutePath());
                }
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                UserDataBean bean = new UserDataBean();
                bean.mFile = file;
                bean.imageName = s;
                // The bean's id is the current time in milliseconds, written as a string.
                bean.huid = System.currentTimeMillis() + "";
                ImageTagFileView view = new ImageTagFileView(activity.mContext, bean, bitmap);
                view.setListener(new ImageRemoveListener(this, file));
                return view;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // A missing file or an interrupted or failed download returns null, and ImageTagSubscriber
        // skips null values.
        return null;
    }
}

/*
 * Takes a downloaded image file and shows it on the order detail screen as an image tag, keeping
 * the activity's imageTags list and its mFlow layout in step.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_model.common.tag.ImageTagFileView;

import java.io.File;

class ImageTagSubscriber extends LoadingSubscriber<File> {

    final OrderDetailActivity mActivity;

    ImageTagSubscriber(OrderDetailActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onNext(File file) {

        // When the file is not on disk, nothing is added and the tags stay as they were.
        if (file.exists()) { //已经下载到本地

            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            imageFileSelected(file, bitmap);
        }
    }

    /**
     * 将下载的图片作为图片标签添加到页面
     */
    private void imageFileSelected(File file, Bitmap bitmap) {
        UserDataBean userDataBean = new UserDataBean();
        userDataBean.mFile = file;
        // Gives each tag a time-based huid, which is distinct as long as tags are added in
        // different milliseconds.
        userDataBean.huid = "" + System.currentTimeMillis();
        final ImageTagFileView view = new ImageTagFileView(mActivity.mContext, userDataBean, bitmap);

        // The view goes into both the list and the layout, so imageTags always holds the same
        // views the screen shows.
        mActivity.imageTags.add(view);
        mActivity.mFlow.addView(view);
    }
}

/*
 * Maps a stored file key to a local file by downloading it through Glide, returning null when
 * interrupted or when the download fails; get() blocks, so callers run this off the main thread.
 */
package com.prilerix.edtpatient.section.greendao;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;

import rx.functions.Func1;

class UrlToFileFunc implements Func1<String, File> {
    final OrderDetailActivity mActivity;
    UrlToFileFunc(OrderDetailActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public File call(String s) {
        try {
            // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the file is
            // fetched unscaled.
            File file = Glide.with(mActivity.mContext).load("http://storage.example/" + s).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            return file;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }
};

// Stand-in for EaseUI's com.hyphenate.easeui.utils.EaseLoadLocalBigImgTask (not recovered, not
// served): decodes a local image scaled down to the requested size off the UI thread, caches it in
// EaseImageCache and shows it, with the progress bar shown while it loads.
package com.hyphenate.easeui.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.hyphenate.easeui.model.EaseImageCache;

public class EaseLoadLocalBigImgTask extends AsyncTask<Void, Void, Bitmap> {
    private final Activity context;
    private final String path;
    private final ImageView photoView;
    private final ProgressBar pb;
    private final int width;
    private final int height;

    public EaseLoadLocalBigImgTask(Activity context, String path, ImageView photoView, ProgressBar pb, int width, int height) {
        this.context = context;
        this.path = path;
        this.photoView = photoView;
        this.pb = pb;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onPreExecute() {
        pb.setVisibility(View.VISIBLE);
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        pb.setVisibility(View.GONE);
        if (result != null) {
            EaseImageCache.getInstance().put(path, result);
            photoView.setImageBitmap(result);
        }
    }
}

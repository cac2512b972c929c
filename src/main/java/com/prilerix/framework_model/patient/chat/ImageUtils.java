/*
 * Saves a bitmap as a PNG in an imgcache folder on external storage, reporting the path or an
 * error to an optional callback. It also loads authorized images with Glide. loadImage wraps the
 * URL with the patient's access token through AuthHeaders and passes it to loadInto. loadInto
 * caches on disk and adds the version string to the cache key.
 */
package com.prilerix.framework_model.patient.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.prilerix.framework_common.util.NetworkUtils;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.callback.StringCallback;
import com.prilerix.framework_model.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    public static void saveBitmap(String fileName, Bitmap mBitmap, StringCallback cb) {
        // A null bitmap returns without calling the callback.
        if (mBitmap == null) {
            return;
        }
        File sddir;
        if(NetworkUtils.isNetworkAvailable(UserApplication.getInstance())) {
            sddir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/imgcache/");
        } else {
            sddir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/imgcache/");
        }
        if (!sddir.exists()) {
            sddir.mkdir();
        }
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/imgcache/", fileName);

        // An existing file with the same name is removed so the new image replaces it.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality of 90 has no effect. compress returns false instead
            // of throwing, and that result is reported through onError.
            boolean compressed = mBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            if (cb != null) {
                if (compressed) {
                    cb.onSuccess(f.getAbsolutePath());
                } else {
                    cb.onError("compress failed");
                }
            }
            Log.e("test", "sav");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (cb != null) {
                cb.onError(e.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (cb != null) {
                cb.onError(e.getMessage());
            }
        }
    }

    public static void loadImage(String url, ImageView view, String version, Context context) {

        String accessToken = UserApplication.getInstance().getPatient().getAccessToken();
        Log.e("test", "pic token:" + (TextUtils.isEmpty(accessToken) ? "empty" : "***"));
        // Without a token nothing is requested, and the view keeps whatever it already shows.
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }

        // Get headers
        com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(url,
                new AuthHeaders(accessToken));

        // Concatenation turns a null version into "null", so StringSignature always receives a
        // non-null key.
        String vision = "" + version;
        Log.e("test", "pic vesion code:" + vision);
        try {
            loadInto(view, context, glideUrl, vision);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadInto(ImageView view, Context context, com.bumptech.glide.load.model.GlideUrl glideUrl, String version) {

        com.bumptech.glide.DrawableTypeRequest<com.bumptech.glide.load.model.GlideUrl> builder = com.bumptech.glide.Glide.with(context).load(glideUrl);
        // ALL caches both the downloaded source and the resized result.
        builder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        builder.placeholder(R.drawable.icon);
        builder.error(R.drawable.icon);
        builder.dontAnimate();
        // The version becomes part of the cache key, so the same URL with a new version is fetched
        // again instead of served from cache.
        builder.signature(new com.bumptech.glide.signature.StringSignature(version));
        builder.into(view);
    }

}

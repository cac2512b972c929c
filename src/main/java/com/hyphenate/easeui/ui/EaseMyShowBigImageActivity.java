/*
 * Shows one chat image full screen, using the first usable source in the launching intent: an
 * existing local file (from EaseImageCache or decoded in the background), a remote path loaded
 * with Glide, a localUrl loaded with Glide, or a default drawable. For a remote image, a worker
 * thread also fetches the original file into Glide's cache. When a msg_huid is given, it stores
 * that cache path on the matching MessageLocalModel row and posts OnRefreshChat so the chat can
 * refresh. Tapping the image or the close view finishes the activity.
 */
package com.hyphenate.easeui.ui;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.post.OnRefreshChat;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseImageCache;
import com.hyphenate.easeui.utils.EaseLoadLocalBigImgTask;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

/**
 * download and show original image
 */
public class EaseMyShowBigImageActivity extends EaseBaseActivity {

    private static final String TAG = "ShowBigImage";
    private ProgressDialog pd;
    private EasePhotoView image;
    private int default_res = R.drawable.ease_default_image;
    private boolean isDownloaded;
    /**
     * Holds the bitmap found in EaseImageCache for the local file path, when there is one.
     */
    private Bitmap bitmap;
    private ProgressBar loadLocalPb;
    /**
     * Activity reference that the download thread uses as Glide's context.
     */
    private EaseMyShowBigImageActivity mContext;
    private String localFilePath;

    /**
     * Key from the "msg_huid" extra, used to find the database row whose local path gets filled
     * in; empty or null skips that update.
     */
    private String mMsg_huid;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.ease_activity_show_big_image);
        super.onCreate(savedInstanceState);
        mContext = this;
        // initView must run before initData, because initData writes into image and loadLocalPb,
        // which initView looks up; with the order swapped both would still be null.
        initView();
        initData();

        initListener();
    }

    private void initData() {
        // Replaces the field default with the caller's drawable, or the default avatar if none is
        // given; it is shown only when the intent names no image source.
        default_res = getIntent().getIntExtra("default_image", R.drawable.ease_default_avatar);
        Uri uri = getIntent().getParcelableExtra("uri");
        // getExtras() returns null when the intent carries no extras, so callers must always put
        // at least one extra.
        String remotepath = getIntent().getExtras().getString("remotepath");
        String localUrl = getIntent().getExtras().getString("localUrl");
        String token = getIntent().getExtras().getString("token");
        mMsg_huid = getIntent().getStringExtra("msg_huid");

        EMLog.d(TAG, "show big image uri:" + uri + " remotepath:" + remotepath);
        Log.e("test", "show big image uri:" + uri + " remotepath:" + remotepath);
//      本地存在，直接显示本地的图片

        if (uri != null && new File(uri.getPath()).exists()) {
            EMLog.d(TAG, "showbigimage file exists. directly show it");
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The memory cache is keyed by the file path; on a miss the file is decoded in the
            // background instead.
            bitmap = EaseImageCache.getInstance().get(uri.getPath());

            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else {
                AsyncTask<Void, Void, Bitmap> task = new EaseLoadLocalBigImgTask(this, uri.getPath(), image, loadLocalPb, 640, 960);
                // From Honeycomb on, plain execute() runs AsyncTasks one at a time, so the thread
                // pool lets this decode run alongside other tasks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }
            }

        } else if (remotepath != null) { // 显示网络图片或者本地图片
            downloadImage(remotepath, token);
        } else if (!TextUtils.isEmpty(localUrl)) {

            // The local URL gets no progress bar; Glide shows the default image on failure and
            // caches the source data on disk.
            DrawableTypeRequest request = Glide.with(this).load(localUrl);
            request.error(R.drawable.ease_default_image);
            request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            request.crossFade();
            request.into(image);
        } else {
            image.setImageResource(default_res);
        }
        // Ensures the view delivers the tap that initListener turns into finish().
        image.setClickable(true);
    }

    private void initListener() {
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        image = (EasePhotoView) findViewById(R.id.image);

        loadLocalPb = (ProgressBar) findViewById(R.id.pb_load_local);
    }

    private void downloadImage(final String remote, String token) {
        Log.e("test", "remote:" + remote);
        // The spinner stays visible until one of the listener callbacks below hides it, on success
        // or on failure.
        loadLocalPb.setVisibility(View.VISIBLE);
        DrawableTypeRequest request = Glide.with(this).load(remote);
        request.error(R.drawable.ease_default_image);
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        // Both callbacks return false so Glide still puts the drawable, or the error placeholder,
        // into the view itself.
        request.listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                loadLocalPb.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                loadLocalPb.setVisibility(View.GONE);
                return false;
            }
        });
        request.crossFade();
        request.into(image);
        // get() blocks until the download finishes, so this second request must run off the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // download the file in its original size to find its cache path
                    File cacheFile = Glide.with(mContext)
                            .load(remote)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    // Path of the original file inside Glide's disk cache, which GlideMoudleImpl
                    // places in the app's internal cache directory.
                    String path = cacheFile.getPath();

                    File file = new File(path);
                    boolean exists = file.exists();

                    // Runs the database lookup and update on this worker thread; if the download
                    // fails, an exception is caught below and no path is recorded.
                    updateLocalFilePath(path);
                    Log.e("TAG", "Glide 图片path=" + path + "是否存在  exists=" + exists);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 更新本地存储路径
     *
     * @param path
     */
    private void updateLocalFilePath(String path) {
        // Fills the path only when the row exists and has no local path yet, so an existing path
        // is never overwritten and repeat views do nothing.
        if (!TextUtils.isEmpty(mMsg_huid)) {
            MessageLocalModel model = DbHelper.findFirstByField(MessageLocalModel.class, "msg_huid", mMsg_huid);
            if (model != null && TextUtils.isEmpty(model.getFileLocalPath())) {
                model.setFileLocalPath(path);
                // The refresh event is posted only when the save reports success.
                if (DbHelper.saveOrUpdateByField(model, "msg_huid", mMsg_huid)) {
                    EventBus.getDefault().post(new OnRefreshChat());
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK only when isDownloaded is true; otherwise the activity keeps
        // its default result.
        if (isDownloaded) {
            setResult(RESULT_OK);
        }
        finish();
    }

}

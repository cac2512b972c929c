package com.prilerix.edtpatient.core.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the picked image under a square frame; the confirm button saves the framed part as a JPEG
 * under the app's image folder and returns its path in the extra "crop_image".
 */
public class ClipImageActivity extends EhBaseActivity implements View.OnClickListener {
    private static final int REQUEST_STORAGE = 100;
    // Longest side the picture is decoded at
    private static final int MAX_SIDE = 1080;

    private ClipZoomImageView mClipImage;
    private Uri fromUri;

    public static void startForResult(Activity activity, Uri from, int requestCode) {
        Intent intent = new Intent(activity, ClipImageActivity.class);
        intent.setData(from);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, String from, int requestCode) {
        startForResult(activity, Uri.fromFile(new File(from)), requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initIntent() {
        super.initIntent();
        fromUri = getIntent().getData();
    }

    @Override
    public void initView() {
        super.initView();
        mClipImage = (ClipZoomImageView) findViewById(R.id.clip_image);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.btn_clip_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bitmap bitmap = fromUri == null ? null : decode(fromUri);
        if (bitmap == null) {
            showToastMessage("图片读取失败");
            finish();
            return;
        }
        mClipImage.setImageBitmap(bitmap);
        PermissionUtils.requestPermissions(this, REQUEST_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Decodes the image, sampled down so that its longest side stays near MAX_SIDE. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtils.requestPermissions(this, REQUEST_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        File dir = new File(StoragePaths.getImageDirPath());
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = mClipImage.clip();
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            showToastMessage("图片保存失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("crop_image", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new StoragePermissionListener(this));
    }
}

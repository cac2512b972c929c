/*
 * Full-screen viewer for one local image path passed in the launch intent, with a menu action that
 * shares the file. initIntent stores the path, and initData loads it into the photo view with
 * Glide. When the path is empty, initData instead shows a dialog that cannot be cancelled and
 * whose button closes the screen. The share menu item builds an ACTION_SEND chooser for the file.
 */
package com.prilerix.edtpatient.core.photo;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.view.CommonTitleView;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.dalrelio.patient.R;

import java.io.File;

public class ShowBigImageActivity extends EhBaseActivity implements CommonTitleView.OnBackClickListener {
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.image)
    EasePhotoView mImage;
    private String imagePath;

    /**
     * Callers pass a local file path; it travels under the "local_url" extra that initIntent reads
     * back.
     */
    public static void start(Context context, String localUrl) {
        Intent intent = new Intent(context, ShowBigImageActivity.class);
        intent.putExtra("local_url", localUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_show_big_image;
    }

    @Override
    public void initData() {
        super.initData();

        // Relies on imagePath already set by initIntent; SOURCE caching keeps the original data on
        // disk, and the error drawable covers a failed load.
        if (!TextUtils.isEmpty(imagePath)) {
            DrawableTypeRequest<String> requestOptions = Glide.with(mContext).load(imagePath);
            requestOptions.error(com.prilerix.edtpatient.R.drawable.ease_default_image);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.SOURCE);

            requestOptions.into(mImage);
        } else {
            // Without a path there is nothing to show, so the dialog cannot be cancelled and its
            // only button finishes the activity.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            dialog.setTitle("").setMessage("").setCancelable(false)
                    .setPositiveButton("", new FinishOnClickListener(this)).show();
        }
    }

    @Override
    public void initIntent() {
        super.initIntent();
        imagePath = getIntent().getStringExtra("local_url");
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.prilerix.edtpatient.R.menu.menu_image_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == com.prilerix.edtpatient.R.id.action_image_share) {
            shareImage();
        }

        // Super is still called after sharing, so the base handling runs for every item.
        return super.onOptionsItemSelected(item);
    }

    private void shareImage() {
        // Sharing needs an existing file, because both URI forms below point at the file on disk.
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            showToastMessage("文件出错或者文件不存在！");
            return;
        }

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shareIntent.setType("image/*");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.dalrelio.patient.fileprovider", new File(imagePath));
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(imagePath));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        startActivity(Intent.createChooser(shareIntent, ""));
    }
}

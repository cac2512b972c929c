/*
 * Shows one ECG reference image and lets the user add a new one from the camera or a single-image
 * picker. The image key comes from the fragment arguments: when it is set, Glide loads the image
 * from a remote URL; otherwise an empty placeholder shows. Picked images are compressed with Luban
 * and camera shots are saved to a file, each through a helper callback class. uploadImage posts
 * the resulting file as a multipart form to createEcgReference. Tapping the image opens a
 * full-screen viewer with either the remote URL or the local path.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.framework_common.constant.ApiConstants;
import com.prilerix.framework_common.util.FileHelper;
import com.prilerix.framework_common.util.PermissionUtils;
import com.hyphenate.easeui.ui.EaseMyShowBigImageActivity;
import com.rey.material.app.BottomSheetDialog;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

import me.nereo.multi_image_selector.MultiImageSelector;

public class EcgImageFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.tv_noreference)
    TextView mTvNoreference;
    @InjectView(R.id.iv_add_image)
    ImageView mIvAddImage;
    @InjectView(R.id.ll_ecgsimple_empty)
    RelativeLayout mLlEcgsimpleEmpty;
    @InjectView(R.id.iv_content)
    ImageView mIvContent;

    /**
     * Bottom sheet offering the camera and gallery choices; kept so onActivityResult can dismiss
     * it after either returns.
     */
    private BottomSheetDialog photoDialog;
    /**
     * Paths returned by the image selector; because the selector runs in single mode, the first
     * entry is the chosen image.
     */
    private ArrayList<String> selectedPaths;
    /**
     * Set only by initData when a key exists; onClick prefers it over localPath when opening the
     * full-size viewer.
     */
    private String remoteUrl;
    private String imageKey;
    /**
     * Not assigned in this class; onClick opens it in the viewer only when remoteUrl is empty and
     * the file still exists.
     */
    String localPath;

    public EcgImageFragment() {
    }

    /**
     * Wraps the file as a JPEG part under the form field filename and sends it on the io
     * scheduler. The result arrives on the main thread at EcgImageUploadSubscriber, which receives
     * this fragment and the file.
     */
    final void uploadImage(File file) {
        RequestBody fileBody = RequestBody.create(ApiConstants.MEDIA_TYPE_JPG, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("filename", file.getName(), fileBody);
        MultipartBody multiPart = builder.build();

        mApiService.createEcgReference(multiPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EcgImageUploadSubscriber(this, mContext, true, true, file));
    }

    /**
     * 显示照片选择窗口
     */
    private void showPhotoPicker() {
        // Both rows route their clicks to this fragment's onClick, which tells them apart by view
        // ID.
        View view = View.inflate(mContext, R.layout.layout_phone_dialog, null);
        view.findViewById(R.id.rl_ask_photo).setOnClickListener(this);
        view.findViewById(R.id.rl_ask_gallary).setOnClickListener(this);
        photoDialog = new BottomSheetDialog(mContext);
        photoDialog.setContentView(view);
        photoDialog.show();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A null or empty key leaves remoteUrl null, so a tap on the image falls through to
        // localPath.
        if (!TextUtils.isEmpty(imageKey)) {
            remoteUrl = "http://ecg-images.example/" + imageKey;
            DrawableTypeRequest request = Glide.with(this).load(remoteUrl);
            request.error(R.drawable.ease_login_error_icon);
            // DiskCacheStrategy.ALL caches both the source and the transformed image, so reopening
            // the screen can load from disk.
            request.diskCacheStrategy(DiskCacheStrategy.ALL);
            request.into(mIvContent);
        } else {
            showEmptyState(true);
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mIvContent.setOnClickListener(this);
        mIvAddImage.setOnClickListener(this);
    }

    /**
     * The placeholder and the image view are shown opposite each other, never both at once.
     */
    public void showEmptyState(boolean empty) {
        mLlEcgsimpleEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mIvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the empty state shows at once. With arguments the image view shows
        // first, and initData switches back to empty when image_key is missing.
        if (getArguments() == null) {
            showEmptyState(true);
        } else {
            showEmptyState(false);
            imageKey = getArguments().getString("image_key");
        }
        // Listeners and the data load come after the empty state is set, because initData may
        // overwrite it.
        initListener();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 2 is the image selector started from onClick; 18 is the camera intent.
            if (requestCode == 2) {
                if (null != data) {
                    // 图片path 集合
                    //处理本地图片
                    selectedPaths = data.getStringArrayListExtra("select_result");
                    // The selector was started in single mode, so index 0 is the chosen image.
                    Log.i("TAG", "filepath from list  " + selectedPaths.get(0));

                    Luban.Builder builder = Luban.with(mContext);
                    builder.load(selectedPaths);
                    // Luban leaves images under 500 KB uncompressed and writes its output to the
                    // app image directory; EcgImageCompressListener receives the result.
                    builder.ignoreBy(500);
                    builder.setTargetDir(FileHelper.resolveDir("/ecgapp/patient/image/"));
                    builder.setCompressListener(new EcgImageCompressListener(this));
                    builder.launch();
                }

            } else if (requestCode == 18) {
                // Without an output URI, the camera intent returns a small thumbnail Bitmap under
                // the data extra.
                if (data.getData() == null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    //存储
                    try {
                        // The file name is the current time in milliseconds followed by .jpg,
                        // placed in the patient image directory.
                        File file = new File(FileHelper.buildPath("/ecgapp/patient/image/", System.currentTimeMillis() + ".jpg"));
                        FileHelper.saveBitmap(file, bitmap, new EcgImageSaveCallback(this, file));
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToastMessage("图片保存失败");
                    }
                }
            }
        }
        // Closes the picker sheet after any result, including a cancelled one.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_image:
                showPhotoPicker();
                break;
            case R.id.iv_content:
                // The remote image wins over a local file when both are set.
                if (!TextUtils.isEmpty(remoteUrl)) {
                    Intent imageIntent = new Intent(mContext, EaseMyShowBigImageActivity.class);
                    imageIntent.putExtra("remotepath", remoteUrl);
                    startActivity(imageIntent);

                } else if (!TextUtils.isEmpty(localPath)) {
                    if (new File(localPath).exists()) {
                        Intent imageIntent = new Intent(mContext, EaseMyShowBigImageActivity.class);
                        imageIntent.putExtra("localUrl", localPath);
                        startActivity(imageIntent);
                    }

                }
                break;
            case R.id.rl_ask_gallary:
                // rl_ask_gallary launches the camera with request code 18, but only once CAMERA is
                // granted. When requestPermissions returns false, the click ends here, and the
                // outcome arrives in onRequestPermissionsResult under request code 100.
                if (!PermissionUtils.requestPermissions(this, 100, Manifest.permission.CAMERA)) {
                    return;
                }
                // 打开相机吧
                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(openCameraIntent, 18);
                break;
            case R.id.rl_ask_photo:
                // rl_ask_photo opens the single-image selector without its camera entry, under
                // request code 2. Before that it needs the storage permissions, which are
                // requested under code 200.
                if (!PermissionUtils.requestPermissions(this, 200, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    return;
                }
                MultiImageSelector.create()
                        .single()
                        .showCamera(false)
                        .start(this, 2);

                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout without a parent and injects the fields. The fields stay null until
        // this runs, so onActivityCreated must come after it.
        View view = View.inflate(getActivity(), R.layout.fragment_simple_image, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views so the fragment does not keep a destroyed view tree.
        ButterKnife.reset(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Grant results, for example for codes 100 and 200, are passed to
        // EcgImagePermissionListener along with this fragment.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new EcgImagePermissionListener(this));
    }
}

/*
 * Runs the second page of the form, where the user picks a patient, fills two text fields and
 * attaches up to nine images shown as tags in a flow layout. Images come from a multi-image picker
 * or from the camera, and both are started from a bottom sheet. onActivityResult receives the
 * results by request code: it compresses picked files through Luban and saves camera bitmaps,
 * handing the outcome to callback classes that receive this fragment. Image files are shared with
 * the host OrderActivity through its imageFiles list.
 */
package com.prilerix.edtpatient.section.greendao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.FilePathUtil;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.doctor.DelButtonView;
import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_common.util.FileHelper;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_model.common.tag.AddButtonData;
import com.prilerix.framework_model.common.tag.AddButtonView;
import com.prilerix.framework_model.common.tag.DelButtonData;
import com.prilerix.framework_model.common.tag.TagFileView;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;
import com.rey.material.app.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class GreenDaoPage2 extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.tv_patient_name)
    TextView mTvPatientName;
    @InjectView(R.id.ll_patient)
    LinearLayout mLlPatient;
    @InjectView(R.id.et_patient_demand)
    EditText mEtPatientDemand;
    @InjectView(R.id.et_patient_history)
    EditText etPatientHistory;
    @InjectView(R.id.flow)
    FlowLayout mFlow;
    @InjectView(R.id.iv_speech_history)
    ImageView mIvSpeechHistory;
    @InjectView(R.id.iv_speech_demand)
    ImageView mIvSpeechDemand;

    //图片数据
    ArrayList<File> photoFiles;
    /**
     * Paths of the images already attached. The picker gets them as its preselection, the limit of
     * 9 is counted against them, they are used to drop duplicates from a new pick, and
     * onDestroyView clears them.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    private DelButtonView delButton;
    private AddButtonView addButton;
    private BottomSheetDialog photoDialog;
    private File photoFile;
    /**
     * The last pick from the image selector, with any path already in imagePaths removed before
     * compression.
     */
    private ArrayList<String> selectedPaths;
    VisitorModel visitor;

    private void addAddButton() {
        AddButtonData buttonData = new AddButtonData();
        addButton = new AddButtonView(mContext, buttonData);
        addButton.setOnClickListener(view -> showPhotoDialog());
        mFlow.addView(addButton);
    }

    private void addDelButton() {
        DelButtonData delData = new DelButtonData();
        delButton = new DelButtonView(mContext, delData);
        mFlow.addView(delButton);
    }

    private void initFlowButtons() {
        addAddButton();
        addDelButton();
    }

    /**
     * Removing and re-adding the two buttons moves them behind any view added since. For example,
     * a flow of [add, del] that gains a tag becomes [add, del, tag], and after this call it
     * becomes [tag, add, del].
     */
    final void resetFlowButtons() {
        mFlow.removeView(addButton);
        mFlow.removeView(delButton);
        addAddButton();
        addDelButton();
    }

    private void showPhotoDialog() {
        View contentView = View.inflate(mContext, R.layout.layout_phone_dialog, null);
        // Both rows of the sheet are handled by this fragment's onClick.
        contentView.findViewById(R.id.rl_ask_photo).setOnClickListener(this);

        contentView.findViewById(R.id.rl_ask_gallary).setOnClickListener(this);
        delButton.resetTags();
        photoDialog = new BottomSheetDialog(mContext);
        photoDialog.setContentView(contentView);
        photoDialog.show();
    }

    private void initListener() {
        mLlPatient.setOnClickListener(new OpenPatientClickListener(this));
        mIvSpeechHistory.setOnClickListener(new HistoryClickListener(this));
        mIvSpeechDemand.setOnClickListener(new DemandClickListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Takes the host activity's own imageFiles list, not a copy, so removals made here change
        // the activity's list.
        photoFiles = ((OrderActivity) mContext).imageFiles;
        initListener();
        // Needs mFlow, which was bound in onCreateView before this runs.
        initFlowButtons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 comes from the patient picker, 2 from the image selector and 18 from
            // the camera. Results other than RESULT_OK are ignored, although the sheet is still
            // closed at the end.
            if (requestCode == 1) {
                visitor = (VisitorModel) data.getSerializableExtra("data");
                mTvPatientName.setText(visitor.getName());
            } else if (requestCode == 2) {
                if (data != null) {
                    selectedPaths = data.getStringArrayListExtra("select_result");
                    Log.i("TAG", "filepath from list  " + selectedPaths.get(0));
                    // Walks backwards so that removing index i never shifts an entry not yet
                    // visited. With [a, b, c] and b already attached, c is kept, b is removed and
                    // a is kept, leaving [a, c].
                    for (int i = selectedPaths.size() - 1; i >= 0; i--) {
                        String path = selectedPaths.get(i);
                        if (imagePaths.contains(path)) {
                            selectedPaths.remove(i);
                            continue;
                        }
                        File file = new File(selectedPaths.get(i));
                        String name = file.getName();
                        long size = file.length();
                        String path2 = file.getAbsolutePath();
                        Log.e("TAG", "压缩前图片信息 name=" + name +
                                "大小=" + size + "path=" + path2);
                    }

                    Luban.Builder builder = Luban.with(mContext);
                    builder.load(selectedPaths);
                    //忽略小于100kb的文件
                    builder.ignoreBy(100);
                    // Compressed output goes to the patient image directory, and CompressCallback,
                    // which holds this fragment, receives the results.
                    builder.setTargetDir(FileHelper.getDirPath("/acmehealth/patient/image/"));
                    builder.setCompressListener(new CompressCallback(this)).launch();

                }
            } else if (requestCode == 18) {
                // Only a result without a data URI is handled; in that case the bitmap comes from
                // the extras under "data".
                if (data.getData() == null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    final UserDataBean UserDataBean = new UserDataBean();
                    // The current time in milliseconds serves both as the tag's id and as the
                    // saved file's base name.
                    UserDataBean.huid = System.currentTimeMillis() + "";
                    TagFileView tagFileView = new TagFileView(mContext, UserDataBean, bitmap);
                    mFlow.addView(tagFileView);
                    // Moves the add and delete buttons back behind the new tag.
                    resetFlowButtons();
                    File pFile;
                    try {
                        pFile = new File(FileHelper.getFilePath("/acmehealth/patient/image/", UserDataBean.huid + ".jpg"));
                        FileHelper.saveBitmap(pFile, bitmap, new UploadCallback(this, pFile));
                        final File finalPFile = pFile;
                        // When the tag calls this listener, its file is removed from photoFiles
                        // and its path from imagePaths.
                        tagFileView.setListener(() -> {
                            photoFiles.remove(finalPFile);
                            imagePaths.remove(finalPFile.getAbsolutePath());
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the file path cannot be made, the tag is taken off again, so no tag
                        // stays without a saved file.
                        mFlow.removeView(tagFileView);
                    }
                }
            }
        }
        // Runs for every result, so the photo sheet closes whether or not the pick succeeded.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ask_gallary:
                // rl_ask_gallary starts the camera. CAMERA is requested with code 100, and the
                // click ends if requestPermissions returns false; the answer arrives in
                // onRequestPermissionsResult.
                if (!PermissionUtils.requestPermissions(this, 100,
                        Manifest.permission.CAMERA)) {
                    return;
                }

                // Once 9 paths are attached, no more are accepted, which matches the picker's
                // count of 9.
                if (imagePaths.size() >= 9) {
                    showToastMessage(getResources().getString(R.string.dialog_photo_num_limit));
                    return;
                }
                photoFile = new File(FilePathUtil.getExternalRootPath(), System.currentTimeMillis() + ".jpg");
                //如果目录不存在则创建目录
                photoFile.getParentFile().mkdirs();
                // No output location is added to the intent, so the camera returns its image as a
                // bitmap in the result extras, handled under code 18.
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                this.startActivityForResult(captureIntent, 18);
                break;
            case R.id.rl_ask_photo:
                // rl_ask_photo opens the multi-image picker only once the storage read and write
                // permissions are granted, using request code 200.
                if (!PermissionUtils.requestPermissions(this, 200,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    return;
                }
                // The picker allows 9 selections, starts with imagePaths already selected and
                // reports back under code 2.
                MultiImageSelector.create().multi()
                        .showCamera(false)
                        .count(9)
                        .origin(imagePaths)
                        .start(GreenDaoPage2.this, 2);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = View.inflate(getActivity(), R.layout.greendao_page_2, null);
        ButterKnife.inject(this, layout);
        return layout;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Clears the attached paths so a new view starts with an empty count; photoFiles, which
        // belongs to the activity, is left as it is.
        if (imagePaths != null) {
            imagePaths.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Delegates to PermissionUtils, passing the results and a PermissionCallback that holds
        // this fragment.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new PermissionCallback(this));
    }
}

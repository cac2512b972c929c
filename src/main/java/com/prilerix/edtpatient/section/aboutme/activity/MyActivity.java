/*
 * Shows the profile of the user held in mUser: name, phone and avatar, plus rows that open other
 * screens. onCreate inflates the layout and binds views through ButterKnife. It then fills the
 * texts, registers this activity with the application's activity tracker, wires the row clicks and
 * loads the avatar, and onDestroy removes the activity from the tracker again. Tapping the icon
 * row opens a photo picker dialog, and activity results are handed to PhotoSelectCallback.
 * uploadIcon posts a file as multipart form data, and UploadCallback handles the reply. Permission
 * results go to two handlers in turn, and onReady reloads the avatar on the UI thread.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.FilePathUtil;
import com.prilerix.edtpatient.listener.ChatCallback;
import com.prilerix.edtpatient.picker.PhotoDialog;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.appendinfo.DangerContractActivity;
import com.prilerix.edtpatient.section.appendinfo.MyEditableInfoDetailActivity;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.prilerix.framework_common.util.PermissionUtils;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

/**
 * ChatCallback is implemented for onReady, which refreshes the avatar. The click listener is
 * attached to six rows in initListener.
 */
public class MyActivity extends EhcapBaseActivity implements View.OnClickListener, ChatCallback {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result goes first to PermissionHandler and then to
        // PermissionUtils, in that order, after the framework has seen it.
        PermissionHandler.handlePermissionResult(this, requestCode, grantResults);
        //handle permission callback
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new MyPermissionCallback(this));
    }

    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.ll_p_detail_comment)
    RelativeLayout mLlPDetailComment;
    @InjectView(R.id.et_p_detail_bookmark)
    EditText mEtPDetailBookmark;
    @InjectView(R.id.et_p_detail_sortgroup)
    EditText mEtPDetailSortgroup;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.iv_patient_icon)
    RoundedImageView mIvPatientIcon;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.rl_my_icon)
    RelativeLayout mRlMyIcon;
    @InjectView(R.id.tv_my_name)
    TextView mTvMyName;
    @InjectView(R.id.tv_my_phone)
    TextView mTvMyPhone;
    @InjectView(R.id.tv_my_tag_name)
    TextView mTvMyTagName;
    @InjectView(R.id.tv_my_tag_phone)
    TextView mTvMyTagPhone;
    @InjectView(R.id.tv_my_tag_head)
    TextView mTvMyTagHead;
    @InjectView(R.id.rl_myinfo_des)
    RelativeLayout mRlMyinfoDes;
    @InjectView(R.id.rl_myinfo_brief)
    RelativeLayout mRlMyinfoBrief;
    @InjectView(R.id.tv_myinfo_tag_des)
    TextView mTvMyinfoTagDes;
    @InjectView(R.id.rl_myinfo_location)
    RelativeLayout mRlMyinfoLocation;
    @InjectView(R.id.tv_myinfo_tag_bg)
    TextView mTvMyinfoTagBg;
    @InjectView(R.id.tv_myinfo_tag_reward)
    TextView mTvMyinfoTagReward;
    @InjectView(R.id.rl_myinfo_edu)
    RelativeLayout mRlMyinfoEdu;
    @InjectView(R.id.rl_myinfo_qrcode)
    RelativeLayout mRlMyinfoQrcode;
    /**
     * Points at icon.jpg under the external root path from FilePathUtil and is assigned in
     * initView during onCreate.
     */
    private File iconFile;

    /**
     * Applies the font27 colour to the name, phone and head-label views. It runs last in onCreate,
     * so it overrides any colour the layout set for them.
     */
    private void setTextColors(){
        mTvMyName.setTextColor(getResources().getColor(R.color.font27));
        mTvMyPhone.setTextColor(getResources().getColor(R.color.font27));
        mTvMyTagHead.setTextColor(getResources().getColor(R.color.font27));
    }

    /**
     * Each of these six rows has a matching case in onClick. Other bound views, such as
     * mBtPSelectSave, get no listener here.
     */
    private void initListener() {
        mRlMyIcon.setOnClickListener(this);
        mRlMyinfoBrief.setOnClickListener(this);
        mRlMyinfoEdu.setOnClickListener(this);
        mRlMyinfoDes.setOnClickListener(this);
        mRlMyinfoLocation.setOnClickListener(this);
        mRlMyinfoQrcode.setOnClickListener(this);
    }

    private void initView() {
        iconFile = new File(FilePathUtil.getExternalRootPath(), "icon.jpg");
        mTvMyName.setText(mUser.getBean().getName());
        // The phone is joined to an empty string, so a non-String value becomes text and a null
        // phone shows as the word null. Any exception from getBean or getPhone is printed, and the
        // phone view keeps its layout text.
        try {
            mTvMyPhone.setText("" + mUser.getBean().getPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReady() {
        // runOnUiThread runs the load at once when already on the main thread and otherwise posts
        // it there, because views may only be changed on that thread.
        runOnUiThread(this::loadPatientIcon);
    }

    public void loadPatientIcon() {
        // This is called from onCreate and again from onReady, so the avatar is loaded at creation
        // and reloaded on each ready signal.
        AvatarLoader.loadPatientAvatar(mUser.getBean(), this,  mIvPatientIcon);
    }

    public void showIconPicker() {
        // Each tap on the icon row builds a new dialog and stores it in picker, replacing the
        // previous one. The field is typed PhotoDialog, so PhotoPickerDialog must be assignable to
        // it.
        picker = new PhotoPickerDialog(this, this, 0);
        picker.show();
    }

    /**
     * The context must be an EhcapBaseActivity, or the cast throws ClassCastException. Its loading
     * indicator and its mClient are used, so the request belongs to that activity, not necessarily
     * to this one.
     */
    public void uploadIcon(File file, Context context) {
        EhcapBaseActivity activity = (EhcapBaseActivity) context;
        activity.showLoading();
        // OkHttp reads the file when the request body is written, so the file must still exist
        // when the enqueued call actually runs.
        RequestBody body = RequestBody.create(RequestConstants.jpegType, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // This sends a single form part named filename whose reported file name is always
        // temp.jpg, whatever the local file is called.
        MultipartBody multipartBody = builder.setType(MultipartBody.FORM)
                .addFormDataPart("filename", "temp.jpg", body)
                .build();


        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("http://api.patient.example/account/image/");
        requestBuilder.post(multipartBody);

        Request request = requestBuilder.build();
        // enqueue returns at once and runs the call on OkHttp's dispatcher threads. showLoading
        // was called above and is not undone here, and the reply goes to UploadCallback.
        activity.mClient.newCall(request).enqueue(new UploadCallback(this,context,activity));
    }
    private PhotoDialog picker;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to a new PhotoSelectCallback after the base class has handled it. No
        // request or result code is checked here.
        new PhotoSelectCallback(this,this).onActivityResult(requestCode, resultCode, data);//on activity result

    }

    @Override
    public void onClick(View v) {
        // Ids without a case, which are views this activity did not register, fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.rl_my_icon:
                showIconPicker();
                break;
            case R.id.rl_myinfo_brief:
                startActivity(new Intent(this,MyEditableInfoDetailActivity.class));
                break;
            case R.id.rl_myinfo_des:
                startActivity(new Intent(this,DangerContractActivity.class));
                break;
            case R.id.rl_myinfo_edu:
                startActivity(new Intent(this,SelfIntroduceActivity.class));
                break;
            case R.id.rl_myinfo_location:
                startActivity(new Intent(this,AdressActivity.class));
                break;
            case R.id.rl_myinfo_qrcode:
                // The QR row uses the static start helper with mContext instead of an Intent built
                // here like the other rows.
                QRCodeCardActivity.start(mContext);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.inject, and inject must run before any
        // later step touches a bound field.
        setContentView(R.layout.fragment_aboutme_mydeatail);
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("我");
        // The activity is added to the tracker's list here and removed in onDestroy. The two calls
        // must stay paired, or the list keeps a destroyed activity.
        mApplication.activityTracker.getActivities().add(this);
        initView();
        initListener();
        loadPatientIcon();
        setTextColors();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mApplication.activityTracker.getActivities().remove(this);
    }
}

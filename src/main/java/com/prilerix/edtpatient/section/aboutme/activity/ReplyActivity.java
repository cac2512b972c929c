/*
 * Feedback screen where the user types or dictates a message and submits it, or taps the telephone
 * line to place a call. onClick dispatches on the view id. The call path asks for CALL_PHONE with
 * request code 100 and calls at once when requestPermissions returns true; otherwise callPhone is
 * reached through onRequestPermissionsResult. The submit path drops fast repeat taps, rejects
 * empty text and posts a FeedBackBean through mApiService, handing the reply to
 * ReplyPostSubscriber.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.Manager.VoiceRecognizer;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.other.FeedBackBean;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_model.patient.chat.CallUtils;


import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class ReplyActivity extends EhcapBaseActivity implements View.OnClickListener {
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.et_reply_content)
    EditText mEtReplyContent;
    @InjectView(R.id.bt_reply_commit)
    Button mBtReplyCommit;
    @InjectView(R.id.iv_speech_reply)
    ImageView mIvSpeechReply;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbar;
    @InjectView(R.id.tv_telephone)
    TextView mTvTelephone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.inject(this);
        setFitSystemForTheme(true, "#01f9faff");
        StatusBarHelper.setLightStatusBar(mContext, true);

        ToolbarUtils.setupToolbar(mToolbar);
        ToolbarUtils.setBackIconColor(mContext, R.color.black_light);
        ToolbarUtils.applyDefaultToolbarStyle(mToolbar);

        mTvEcgPatientDetail.setText("意见反馈");
        mTvEcgPatientDetail.setTextColor(getResources().getColor(R.color.black_light));

        // All three clickable views share this activity as their listener, so onClick must handle
        // each id.
        mBtReplyCommit.setOnClickListener(this);
        mIvSpeechReply.setOnClickListener(this);
        mTvTelephone.setOnClickListener(this);
        String string = mContext.getResources().getString(R.string.guider_phone);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // Colors from index 5 to the end in blue and leaves the first five characters in the
        // default color; the string resource must be at least five characters long, or setSpan
        // throws.
        stringBuilder.setSpan(span, 5, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTelephone.setText(stringBuilder);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 is the same code passed to requestPermissions in onClick; results with any other
        // code are ignored.
        if (requestCode == 100) {
            PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    callPhone();
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_telephone:
                if (PermissionUtils.requestPermissions(mContext, 100, new String[]{Manifest.permission.CALL_PHONE})) {
                    callPhone();
                }
                break;
            case R.id.bt_reply_commit:
                if (ClickGuard.isFastClick()) return;
                String content = mEtReplyContent.getText().toString();
                // Only null or zero-length text is rejected; whitespace-only content is submitted
                // as typed, untrimmed.
                if (TextUtils.isEmpty(content)) {
                    new AlertDialog.Builder(this)
                            .setMessage("提交内容不能为空")
                            .setNegativeButton("确定", new ReplyDialogListener(this))
                            .show();
                } else {
                    FeedBackBean feedBackBean = new FeedBackBean();
                    // The title is the fixed value "feedbacks"; only the content comes from the
                    // user.
                    feedBackBean.setTitle("feedbacks");
                    feedBackBean.setContent(content);
                    submitFeedback(feedBackBean);
                }
                break;
            case R.id.iv_speech_reply:    //语音输入
                // The recognizer is given the input field to write into and is not kept in a field
                // here.
                new VoiceRecognizer(mContext, mEtReplyContent);
                break;
        }
    }

    /**
     * Shared by the immediate path in onClick and by the permission callback; the number comes
     * from the phone_call string resource, not from the guider_phone text that is shown.
     */
    final void callPhone() {
        CallUtils.callPhone(mContext, getString(R.string.phone_call));
    }

    private void submitFeedback(FeedBackBean feedBackBean) {
        // The request runs on an io thread and its result is observed on the main thread, so
        // ReplyPostSubscriber receives it on the UI thread.
        mApiService.createFeedback(feedBackBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReplyPostSubscriber(this, mContext));
    }
}

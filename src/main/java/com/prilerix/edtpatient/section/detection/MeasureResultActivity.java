/*
 * Shows a QR code for the patient given by the intent's huid and lets the user bind a phone
 * number. Meanwhile it polls for a finished ECG bind and counts down to close itself. initIntent
 * reads huid, initView sizes the QR image and shows 60, and initData creates the presenter,
 * requests the QR code and queues the first poll and tick. CountDownHandler handles both message
 * kinds, and the presenter answers through showQrcode, showEmpty, showEcgBinds and showPostOk.
 * Pausing removes every queued message and resuming queues them again, so the timers run only
 * while the page is in front.
 */
package com.prilerix.edtpatient.section.detection;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.core.base.WebViewActivity;
import com.prilerix.edtpatient.section.detection.presenter.EcgBindPresenter;
import com.prilerix.edtpatient.section.detection.presenter.EcgBindView;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.bind.EcgBindBean;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.util.ScreenMetrics;
import com.prilerix.framework_common.view.CommonTitleView;

import java.util.List;

public class MeasureResultActivity extends EhBaseActivity implements View.OnClickListener, EcgBindView {
    /**
     * Taken from the "huid" extra. It is null when the page is started without one, and then
     * CountDownHandler skips every poll.
     */
    String huid;

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.btn_next)
    Button mBtnNext;
    @InjectView(R.id.tv_webview)
    TextView mTvWebview;
    /**
     * Stays null until initData runs, which is why CountDownHandler checks it before polling.
     */
    EcgBindPresenter presenter;
    @InjectView(R.id.tv_count_down)
    TextView mTvCountDown;


    /**
     * Seconds left before the page closes itself. It is never reset on resume, so the count
     * carries on from where it paused.
     */
    int countDown = 60;
    /**
     * Both message codes share this handler, so removeCallbacksAndMessages(null) stops the poll
     * and the countdown together.
     */
    Handler mHandler = new CountDownHandler(this);

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(new ResultBackListener(this));
        mBtnNext.setOnClickListener(this);
        mTvWebview.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setFitSystemForTheme(true, "#79a5dd");
        ScreenMetrics metrics = ScreenMetrics.getInstance(mContext);
        int screenWidth = metrics.getScreenWidth();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvQrcode.getLayoutParams();
        // Keeps the QR image square. A width of 2400 gives 800 by 800; a width of 1080 gives
        // 1080*7/18 = 420.
        if (screenWidth >= 2000) {
            params.height = params.width = screenWidth / 3;
        } else {
            params.height = params.width = (screenWidth * 7) / 18;
        }

        mTvCountDown.setText("" + countDown);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new EcgBindPresenter(mContext);
        presenter.attachView(this);
        presenter.requestCareQrcode(huid);
        // The first poll waits 15 seconds, and the first countdown tick comes after 1 second.
        mHandler.sendEmptyMessageDelayed(1, 1000 * 15);
        mHandler.sendEmptyMessageDelayed(2, 1000);
    }

    @Override
    public void showEmpty() {
        // No bind exists yet, so another poll is queued for 5 seconds later. Nothing is queued
        // while paused, because onResume queues a fresh poll.
        if (!paused) {
            mHandler.sendEmptyMessageDelayed(1, 1000 * 5);
        }
    }

    @Override
    public void initIntent() {
        super.initIntent();
        huid = getIntent().getStringExtra("huid");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToastMessage("请输入手机号");
                    return;
                }
                // Checks only the minimum length: 11 characters pass, and so does anything longer.
                if (phone.length() < 11) {
                    showToastMessage("请输入正确的手机号");
                    return;
                }
                // A successful bind comes back through showPostOk.
                presenter.submit(huid, phone);
                break;
            case R.id.tv_webview:
                WebViewActivity.start(mContext, "知情同意书", "http://api.patient-service.example/agreements/ecg_screen/");
                break;
        }
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * True from onPause until the next onResume. On the first resume it is still false, so the
     * timers queued by initData are not doubled.
     */
    private boolean paused;

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            // After a pause, polling restarts in 5 seconds rather than 15.
            mHandler.sendEmptyMessageDelayed(1, 1000 * 5);
            mHandler.sendEmptyMessageDelayed(2, 1000);
        }
        paused = false;
    }

    @Override
    public void showEcgBinds(List<EcgBindBean> result) {
        // Stops both timers before finishing, so no tick or poll runs against the closing page.
        mHandler.removeCallbacksAndMessages(null);
        showToastMessage("绑定公众号成功");
        finish();
    }

    @Override
    public void showQrcode(CareQrcodeBean qrcodeBean) {
        // Glide loads the image from the URL asynchronously into the QR view.
        Glide.with(mContext).load(qrcodeBean.getQrcode_url()).into(mIvQrcode);
    }

    public static void start(Context context, String huid) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra("huid", huid);
        context.startActivity(intent);
    }

    @Override
    public void showPostOk(PostOkModel model) {
        showToastMessage("绑定手机成功！");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_result;
    }
}

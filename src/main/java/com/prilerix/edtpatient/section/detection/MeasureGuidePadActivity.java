/*
 * Runs a pad guide screen that loops a bundled video and lets the user continue to a membership
 * check or open pre-measurement info. An exit dialog is hidden behind rapid taps on the logo.
 * initView creates the VideoPlayer, registers with EventBus and sizes the video box; initData and
 * initListener then use that player, so initView must come first. The started and paused flags
 * follow the player's callbacks and drive tap-to-toggle plus the pause and resume in onPause and
 * onResume. The EventBus registration and the EMClient connection listener added at start are
 * removed in onDestroyRecycleResource.
 */
package com.prilerix.edtpatient.section.detection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.InjectView;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.presenter.PatientDetailPresenter;
import com.prilerix.edtpatient.core.Manager.VideoPlayer;
import com.prilerix.edtpatient.section.visitor.member.MemberPresenter;
import com.prilerix.framework_common.bean.post.OnAppBackEvent;
import com.prilerix.framework_common.bean.post.OnRefreshExhibition;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.RequestParams;
import com.prilerix.framework_common.util.ScreenMetrics;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;

import okhttp3.RequestBody;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeasureGuidePadActivity extends BaseCheckDetectionActivity implements View.OnClickListener, VideoPlayer.PlaybackListener {

    private VideoPlayer player;
    /**
     * True once the video has been prepared; onPause and onResume leave playback alone before
     * that.
     */
    private boolean started;
    /**
     * Set only by the player's start and pause callbacks, never by the click handlers.
     */
    private boolean paused;
    @InjectView(R.id.video_surface)
    VideoView mVideoSurface;
    @InjectView(R.id.iv_start_icon)
    ImageView mIvStartIcon;
    @InjectView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @InjectView(R.id.btn_next)
    Button mBtnNext;
    @InjectView(R.id.ll_check)
    LinearLayout mLlCheck;
    @InjectView(R.id.iv_logo)
    ImageView mIvLogo;
    @InjectView(R.id.tv_pre_info)
    TextView mTvPreInfo;
    @InjectView(R.id.tv_device_name)
    TextView mTvDeviceName;
    /**
     * Time of the last logo tap and the count of quick taps since, used for the hidden exit
     * gesture.
     */
    private long lastClickTime;
    private int clickCount;
    boolean pendingFlag;
    private ConnectionListener connectionListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_guide_pad;
    }

    @Override
    public void initData() {
        super.initData();
        player.setupVideoView();
        applyExhibitionMode();

        connectionListener = new ConnectionListener();
        // The listener is kept in a field so that the same instance can be removed on destroy.
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnNext.setOnClickListener(this);
        mLlCheck.setOnClickListener(this);
        player.setOnPlayerListener(this);
        mRlVideo.setOnClickListener(this);
        mIvLogo.setOnClickListener(this);
        mTvPreInfo.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setFitSystemForTheme(false, "#79a5dd");
        EventBus.getDefault().register(this);
        mIvStartIcon.setVisibility(View.GONE);
        final int metricW = ScreenMetrics.getInstance(mContext).getScreenWidth();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlVideo.getLayoutParams();
        // Example: a 1080 px wide screen at density 2 gives 1080 - 40 = 1040 px width and 1040 * 9
        // / 16 = 585 px height, a 16:9 box.
        layoutParams.width = metricW - DensityUtils.dip2px(mContext, 20f);
        layoutParams.height = layoutParams.width * 9 / 16;

        // An android.resource URI that points the player at the raw resource bundled in this
        // package.
        String url = "android.resource://" + getPackageName() + "/" + R.raw.shishghimn;
        player = new VideoPlayer(mContext, mVideoSurface, url, true);

        // The client label shows only when the user has a non-empty name.
        if (mUser != null && mUser.getBean() != null && !TextUtils.isEmpty(mUser.getBean().getName())) {
            mTvDeviceName.setText("客户端：" + mUser.getBean().getName());
        }
    }

    @Override
    public void onVideoPrepared() {
        started = true;
        player.play();
    }

    @Override
    public void onVideoStart() {
        paused = false;
    }

    @Override
    public void onVideoPause() {
        paused = true;
    }

    /**
     * Restarting on completion makes the video loop.
     */
    @Override
    public void onVideoCompletion() {
        player.play();
    }

    @Override
    public void onBackPressed() {
        // While the detection flag is set, back only shows a toast and the activity stays open.
        if (PreferenceUtil.getPatientFlag(mContext, "detection")) {
            showToastMessage("本产品为展示专用，请勿退出本应用！");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                //用户防止连续点击
                if (ClickGuard.isFastClick()) return;
                // Processing stops whenever checkDeviceEnabled returns true.
                if (BaseMainActivity.checkDeviceEnabled(mContext)) return;
                loadUserAndCheck();
                break;
            case R.id.rl_video:
                // The start icon is shown while the video is paused and hidden while it plays.
                if (paused) {
                    player.play();
                    mIvStartIcon.setVisibility(View.GONE);
                } else {
                    player.pause();
                    mIvStartIcon.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_pre_info:
                //用户防止连续点击
                if (ClickGuard.isFastClick()) return;
                if (BaseMainActivity.checkDeviceEnabled(mContext)) return;
                MeasurePreInfoActivity.start(mContext);
                break;
            case R.id.iv_logo:
                long nowTime = System.currentTimeMillis();
                // Trace: taps at 0, 100, 200 and 300 ms give counts 0, 1, 2 and 3, so the fourth
                // quick tap opens the dialog. A gap of 200 ms or more resets the count. Further
                // quick taps keep showing the dialog, because the count is not reset after it
                // opens.
                if (nowTime - lastClickTime < 200) {
                    clickCount++;
                    if (clickCount >= 3) {
                        showExitDialog();
                    }
                } else {
                    clickCount = 0;
                }
                lastClickTime = nowTime;
                break;
        }
    }

    /**
     * 退出之前显示弹框
     */
    private void showExitDialog() {
        // Cancelling passes no listener, so the dialog just closes and exhibition mode stays as it
        // was.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否退出展示模式？")
                .setPositiveButton("确定", new ConfirmExitListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 获取患者信息
     */
    private void loadUserAndCheck() {
        // Prefers the cached user, then the stored session. Only when both lack a bean does it
        // fetch patient details, leaving the follow-up to PatientDetailCallback.
        if (mUser == null || mUser.getBean() == null) {
            mUser = PatientSession.getPatient(mContext);
            if (mUser == null || mUser.getBean() == null) {
                PatientDetailPresenter presenter = (PatientDetailPresenter) new PatientDetailPresenter(mContext).enableFlag();
                presenter.getPatientDetail(new PatientDetailCallback(this));
            } else {
                requestVisitorCheck();
            }
        } else {
            requestVisitorCheck();
        }
    }


    /**
     * Requires mUser and its bean to be non-null; the user's name is the only request parameter.
     */
    final void requestVisitorCheck() {
        Map<String, RequestBody> map = RequestParams.buildParams("name", mUser.getBean().getName());
        MemberPresenter presenter = (MemberPresenter) new MemberPresenter(mContext).enableFlag();
        presenter.requestMember(map, new MemberInfoCallback(this));
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        // Undoes the setup from initView and initData: stops playback and removes both
        // registrations.
        player.stop();
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().removeConnectionListener(connectionListener);

    }

    @Subscribe
    public void onEvent(OnRefreshExhibition event) {
        // Lets an event switch exhibition on or off here without recreating the activity.
        if (event.isDetection) {
            startExhibition();
        } else {
            stopExhibitionService();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a started, playing video, and skips this when the activity is already
        // finishing.
        if (mContext != null && !mContext.isFinishing()
                && started && !paused) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes whenever the video was started and is paused, including a pause made by tapping
        // the video.
        if (started && paused) {
            player.play();
        }
    }

    @Override
    public void onLoadFailed() {
        showToastMessage("资源文件不存在！");
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, MeasureGuidePadActivity.class));
    }

    @Subscribe
    public void onEvent(OnAppBackEvent event) {
        // Through postFinishVideo, an OnAppBackEvent schedules the delayed 555 message when the
        // detection flag is set.
        postFinishVideo();
    }

    /**
     * Created only in initData. Connect events are ignored, and disconnect error codes are passed
     * to NetworkCheckRunnable through runOnUiThread.
     */
    class ConnectionListener implements EMConnectionListener {
        final MeasureGuidePadActivity activity = MeasureGuidePadActivity.this;

        private ConnectionListener() {
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new NetworkCheckRunnable(this, error));
        }
    }

}

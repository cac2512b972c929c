/*
 * Plays a guide video for taking a measurement and offers a check row and a next button. initView
 * sizes the video box and creates the VideoPlayer, initData sets up its view, and initListener
 * sends title, button, row and video clicks, as well as player callbacks, to this activity. The
 * player callbacks keep started and playing current. The click handler, onPause and onResume read
 * those flags to pause or resume playback, and completion starts play again. Next starts the
 * measurement and closes this screen.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.core.Manager.VideoPlayer;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.ScreenMetrics;
import com.prilerix.framework_common.view.CommonTitleView;

public class MeasureGuideActivity extends EhBaseActivity implements CommonTitleView.OnBackClickListener, View.OnClickListener, VideoPlayer.PlaybackListener {

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_image)
    ImageView mIvImage;
    @InjectView(R.id.btn_next)
    Button mBtnNext;
    @InjectView(R.id.iv_start_icon)
    ImageView mIvStartIcon;
    @InjectView(R.id.ll_check)
    LinearLayout mLlCheck;
    @InjectView(R.id.video_surface)
    VideoView mVideoSurface;
    @InjectView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @InjectView(R.id.rb_check)
    RadioButton mRbCheck;
    /**
     * Created in initView. initData, initListener, the callbacks and onDestroyRecycleResource all
     * use it, so initView has to run before them.
     */
    private VideoPlayer player;

    /**
     * playing is true while the video is paused, set in onVideoPause, and false once it starts, set in
     * onVideoStart. The click and lifecycle code read it with that meaning.
     */
    private boolean playing;
    /**
     * Set to true in onVideoPrepared and never cleared. onPause and onResume do nothing to
     * playback until it is true.
     */
    private boolean started;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_guide;
    }

    @Override
    public void initData() {
        super.initData();
        player.setupVideoView();

    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
        mBtnNext.setOnClickListener(this);
        mLlCheck.setOnClickListener(this);
        player.setOnPlayerListener(this);
        mRlVideo.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlVideo.getLayoutParams();
        // The width is the screen width less 10dp on each side, and the height keeps 16:9. On a
        // 1080px screen at 3x density: 1080 - 30*2 = 1020, and 1020*9/16 = 573 after integer
        // division.
        layoutParams.width = screenWidth - DensityUtils.dp2px(mContext, 10.0F) * 2;
        layoutParams.height = layoutParams.width * 9 / 16;
        mIvStartIcon.setVisibility(View.GONE);
        player = new VideoPlayer(mContext, mVideoSurface, "android.resource://" + getPackageName() + "/2131623939", true);
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Starts the measuring flow and finishes this guide, so Back from the measurement
                // does not return here.
                MeasureStarter.startMeasure(mContext);
                finish();
                break;
            case R.id.ll_check:
                // Tapping the row flips the radio button and stores the measure_guide flag as the
                // opposite of the new checked state. Going from checked to unchecked stores true.
                if (mRbCheck.isChecked()) {
                    mRbCheck.setChecked(false);
                    PreferenceUtil.putPatientFlag(mContext, "measure_guide", true);
                } else {
                    mRbCheck.setChecked(true);
                    PreferenceUtil.putPatientFlag(mContext, "measure_guide", false);
                }
                break;
            case R.id.rl_video:
                // Here, playing true means paused, so the tap resumes. The start icon is shown
                // only while the user has paused the video, and onResume checks for it so it does
                // not resume a video the user paused.
                if (playing) {
                    player.play();
                    mIvStartIcon.setVisibility(View.GONE);
                } else {
                    player.pause();
                    mIvStartIcon.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onVideoPrepared() {
        started = true;
        player.play();
    }

    @Override
    public void onVideoStart() {
        playing = false;
    }

    @Override
    public void onVideoPause() {
        playing = true;
    }

    @Override
    public void onVideoCompletion() {
        // Calling play again on completion makes the guide video repeat for as long as the screen
        // is open.
        player.play();
    }

    @Override
    public void onLoadFailed() {
        showToastMessage("资源文件不存在！");
    }

    /**
     * Opens the guide with no extras; this screen reads none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MeasureGuideActivity.class));
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        player.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only when the activity is not finishing and the video is running, that is when
        // playing is false. The resulting onVideoPause sets playing, which lets onResume restart
        // it.
        if (mContext != null && !mContext.isFinishing()) {
            if (started && !playing) {
                player.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When onPause paused the player, onVideoPause set playing to true, so playback restarts here.
        if (started && playing && mIvStartIcon.getVisibility() != View.VISIBLE) {
            player.play();
        }
    }
}

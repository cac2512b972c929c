/*
 * Plays a local video full screen in landscape on a loop, and leaves on a tap or an OnFinishVideo
 * event. onCreate binds the surface, registers with EventBus and builds a VideoPlayer whose
 * callbacks come back here. Prepared and completed both start playback again, and a load failure
 * shows a toast and closes. The application's videoPlaying flag is set when the player is built
 * and cleared when it is stopped. onStart and onStop post sensor status events with false and
 * true.
 */
package com.prilerix.edtpatient.section.exhibition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.Manager.VideoPlayer;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.post.OnFinishVideo;
import com.prilerix.framework_common.bean.post.OnRefreshSensor;
import com.prilerix.framework_common.bean.post.OnRefreshSensorStatus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoSurfaceActivity extends EhcapBaseActivity implements View.OnClickListener, VideoPlayer.PlaybackListener {

    @InjectView(R.id.video_surface)
    SurfaceView surfaceView;

    private VideoPlayer player;
    private boolean isDestroyed = false;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, VideoSurfaceActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so the window setup comes first
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除状态栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_video_surface);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        EhcPatientApplication.getInstance().videoPlaying = true;
        // The path is the external storage root plus /Movies/demo.mp4, and the load-failure toast
        // asks the user to put the file there under that name.
        player = new VideoPlayer(mContext, surfaceView, Environment.getExternalStorageDirectory().getPath() + "/Movies/demo.mp4");
    }

    private void initListener() {
        surfaceView.setOnClickListener(this);
        player.setOnPlayerListener(this);
    }

    private void initData() {
        player.attachSurface();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mContext.isFinishing()) {
            releaseOnExit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        releaseOnExit();

    }

    /**
     * 推出的再处理
     */
    private void releaseOnExit() {
        // The guard makes the release run at most once, whether it is reached from onPause, from
        // onDestroy or from both.
        if (isDestroyed) return;
        releasePlayer();
        isDestroyed = true;
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        EhcPatientApplication.getInstance().videoPlaying = false;
        player.stop();
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    private void finishOtherActivities() {

        // Finishes every tracked activity except BaseMainActivity instances and this one. A null
        // or empty list does nothing.
        List<Activity> activities = EhcPatientApplication.getInstance().activityTracker.getActivities();
        if (activities == null || activities.isEmpty()) return;

        for (Activity activity : activities) {
            if (!(activity instanceof BaseMainActivity)
                    && !(activity instanceof VideoSurfaceActivity))
                activity.finish();
        }
    }

    @Override
    public void onVideoPrepared() {
        player.play();
    }

    @Override
    public void onVideoCompletion() {
        player.play();
    }

    @Override
    public void onLoadFailed() {

        mContext.showToastMessage("没有视频文件，请将视频文件放到Movies文件夹下，并将文件命名为demo.mp4");
        mContext.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_surface) {
            // Opens the "/main/main" route with item 0 before closing the other activities, then
            // posts a sensor refresh and closes this one.
            RouteKt.build("/main/main").withInt("item", 0).navigation();
            finishOtherActivities();
            EventBus.getDefault().post(new OnRefreshSensor());
            finish();
        }
    }

    @Subscribe
    public void onEvent(OnFinishVideo event) {
        if (!EhcPatientApplication.getInstance().measuring) {
            if (BaseMainActivity.checkDeviceEnabled(mContext)) {
                finish();
                return;
            }
            EhcPatientApplication.getInstance().startedFromVideo = true;
            MeasureStarter.startMeasureChecked(mContext);
        }
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().post(new OnRefreshSensorStatus(false));

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().post(new OnRefreshSensorStatus(true));
    }
}

/*
 * Runs the home measurement page: an intro video that replays on completion, buttons that start a
 * device or guest measurement, and a first-aid button that leads into an emergency-call flow.
 * initView registers with EventBus, sizes the video box to the screen width at 16:9 and creates
 * the VideoPlayer; initData and initListener both use that player, so initView has to run first.
 * The first-aid path runs through the IceView callbacks: showChannel checks whether the channel
 * offers the service, then showIceCalls opens either the details of a call in progress or, after a
 * location permission check, the map. Visibility changes pause or resume both the video and ECG
 * work, while OnAppBackEvent affects ECG work only.
 */
package com.prilerix.edtpatient.section.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.InjectView;

import com.prilerix.ecg.f.AudioRecorder;
import com.prilerix.ecg.d.RecordStreamAdapter;
import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.R;
import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.edtpatient.helper.MemberLoader;
import com.prilerix.edtpatient.core.Manager.VideoPlayer;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.core.widget.EcgPathAnimationView;
import com.prilerix.edtpatient.section.enmergency.CallDetailWithButtonActivity;
import com.prilerix.edtpatient.section.enmergency.MapActivity;
import com.prilerix.edtpatient.section.enmergency.ServiceIntroduceActivity;
import com.prilerix.edtpatient.section.fragment.home.IcePresenter;
import com.prilerix.edtpatient.section.fragment.home.IceView;
import com.prilerix.edtpatient.section.visitor.MeasureVisitorGuideActivity;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.bean.post.OnAppBackEvent;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.util.ScreenMetrics;
import com.prilerix.framework_common.view.SurfaceView;
import com.prilerix.framework_model.patient.bean.IceCallModel;
import com.prilerix.framework_common.util.PermissionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeasureIndexFragment extends EventBusFragment implements VideoPlayer.PlaybackListener, View.OnClickListener
        , CustomFragmentPagerAdapter.CardClickListener, IceView, RecordStreamAdapter.RecordCallback {

    @InjectView(R.id.video_surface)
    VideoView mVideoSurface;
    @InjectView(R.id.iv_start_icon)
    ImageView mIvStartIcon;
    @InjectView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @InjectView(R.id.epav_measure)
    EcgPathAnimationView mEpavMeasure;
    @InjectView(R.id.tv_guest_measure)
    TextView mTvGuestMeasure;
    @InjectView(R.id.sv_arc_bg)
    SurfaceView mSvArcBg;
    @InjectView(R.id.iv_first_aid)
    ImageView mIvFirstAid;

    /**
     * Created in initView and null until then, yet initData and initListener call it without
     * checks.
     */
    private VideoPlayer videoPlayer;
    /**
     * videoStarted becomes true once the video is prepared. videoPaused follows the onVideoStart and
     * onVideoPause callbacks.
     */
    private boolean videoStarted;
    private boolean videoPaused;
    private IcePresenter iceCallPresenter;
    /**
     * Each ECG helper below does nothing while this is null.
     */
    private RecordStreamAdapter ecgController;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_measure_index;
    }

    @Override
    public void initData() {
        super.initData();
        videoPlayer.setupVideoView();
        iceCallPresenter = new IcePresenter(mContext);
        iceCallPresenter.attachView(this);
        loadChannelInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        videoPlayer.setOnPlayerListener(this);
        mEpavMeasure.setOnClickListener(this);
        mTvGuestMeasure.setOnClickListener(this);
        mRlVideo.setOnClickListener(this);
        mIvFirstAid.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        // Width is the screen width and height is width*9/16 in integer math, so a 1080 wide
        // screen gives 607. fitVideoLayout then receives the same params with ratio 1.7777778,
        // which is 16/9.
        int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRlVideo.getLayoutParams();
        params.width = screenWidth;
        params.height = params.width * 9 / 16;
        VideoPlayer.fitVideoLayout(mContext, params, 1.7777778f);
        mIvStartIcon.setVisibility(View.GONE);

        // Built after the layout params are set. Its playback callbacks reach this fragment only
        // after initListener registers it with setOnPlayerListener.
        videoPlayer = new VideoPlayer(mContext, mVideoSurface,
                "android.resource://" + mContext.getPackageName() + "/2131623939", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.epav_measure:
                // Repeated taps are dropped, and a true result from checkDeviceEnabled also stops
                // the tap before any measurement starts.
                if (ClickGuard.isFastClick())
                    return;
                if (BaseMainActivity.checkDeviceEnabled(mContext))
                    return;
                // stopEcgIfMeasuring runs before the measurement is started.
                stopEcgIfMeasuring();
                MeasureStarter.startMeasureChecked(mContext);
                break;
            case R.id.iv_first_aid:
                if (ClickGuard.isFastClick())
                    return;
                // The channel request goes out only when the presenter, the user and the user's
                // bean all exist; otherwise the tap does nothing.
                if (iceCallPresenter != null && mUser != null && mUser.getBean() != null) {
                    iceCallPresenter.requestChannel(mUser.getBean().getChannel());
                }
                break;
            case R.id.tv_guest_measure:
                if (ClickGuard.isFastClick())
                    return;
                if (BaseMainActivity.checkDeviceEnabled(mContext))
                    return;
                stopEcgIfMeasuring();
                MeasureVisitorGuideActivity.start(mContext);
                break;
            // Toggles on the current videoPaused. The flag itself is updated later by onVideoStart and
            // onVideoPause.
            case R.id.rl_video:
                if (videoPaused) {
                    videoPlayer.play();
                    mIvStartIcon.setVisibility(View.GONE);
                } else {
                    videoPlayer.pause();
                    mIvStartIcon.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onLoadFailed() {
        showToastMessage("资源文件不存在！");
    }

    @Override
    public void onVideoPrepared() {
        // setUserVisibleHint needs videoStarted to be true before it will pause or resume
        // playback. Playback starts here as soon as the video is prepared.
        videoStarted = true;
        videoPlayer.play();
        mIvStartIcon.setVisibility(View.GONE);
    }

    @Override
    public void onVideoStart() {
        videoPaused = false;
    }

    @Override
    public void onVideoPause() {
        videoPaused = true;
    }

    @Override
    public void onVideoCompletion() {
        // Calling play again on completion makes the video loop.
        videoPlayer.play();
        mIvStartIcon.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        EventBus.getDefault().unregister(this);
        // Undoes the EventBus registration made in initView and stops the player.
        videoPlayer.stop();
    }

    @Subscribe
    public void onEvent(OnAppBackEvent event) {
        // isResume true resumes ECG work and false pauses it; video playback is not touched.
        if (event.isResume)
            resumeEcgMeasure();
        else
            pauseEcgMeasure();
    }

    /**
     * Presenter errors are dropped here: no toast and no state change.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to MeasureIndexPermissionListener together with the request code.
        // requestLocationAndOpenMap uses code 100.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new MeasureIndexPermissionListener(this));
    }

    private void requestLocationAndOpenMap() {
        // The map opens directly only when requestPermissions returns true. Otherwise opening the
        // map is left to the permission result path.
        if (PermissionUtils.requestPermissions(this, 100, "android.permission.ACCESS_FINE_LOCATION")) {
            openMapActivity();
        }
    }

    final void openMapActivity() {
        startActivity(new Intent(getActivity(), MapActivity.class));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, playback resumes only if the video was prepared and is now paused.
        // On hiding, it pauses only if the video was prepared and is playing, and only while the
        // host activity exists and is not finishing.
        if (isVisibleToUser) {
            if (videoStarted && videoPaused) {
                videoPlayer.play();
                mIvStartIcon.setVisibility(View.GONE);
            }
            resumeEcgMeasure();
        } else {
            pauseEcgMeasure();
            if (mContext != null && !mContext.isFinishing() && videoStarted && !videoPaused) {
                videoPlayer.pause();
            }
        }
    }

    private void loadChannelInfo() {
        // MeasureIndexFinishListener wraps this fragment and receives the outcome of loadMembers.
        MemberLoader.loadMembers(mContext, new MeasureIndexFinishListener(this));
    }

    private void pauseEcgMeasure() {
        if (ecgController != null) {
            ecgController.reset();
            throw null;
        }
    }

    private void stopEcgIfMeasuring() {
        if (ecgController != null) {
            AudioRecorder.RecordStatus status = AudioRecorder.getInstance().getStatus();
            // Any recorder status other than STATUS_NO_READY or STATUS_STOP counts as a
            // measurement in progress and leads to interrupt.
            if (status != AudioRecorder.RecordStatus.STATUS_NO_READY
                    && status != AudioRecorder.RecordStatus.STATUS_STOP) {
                ecgController.interrupt();
                throw null;
            }
        }
    }

    private void resumeEcgMeasure() {
        // Needs both the RECORD_AUDIO permission and a controller.
        if (hasRecordAudioPermission() && ecgController != null) {
            ecgController.finish();
            throw null;
        }
    }

    private boolean hasRecordAudioPermission() {
        // Returns false when the fragment has no context.
        return mContext != null && PermissionUtils.hasPermissions(mContext, new String[]{"android.permission.RECORD_AUDIO"});
    }

    @Override
    public void showChannel(ChannelBean channel) {
        // A channel without has_ice gets a toast and never loads the home data.
        if (channel.isHas_ice()) {
            if (iceCallPresenter != null) {
                iceCallPresenter.loadHome();
            }
        } else {
            showToastMessage("暂未开通！");
        }
    }

    @Override
    public void showIceCalls(List<IceCallModel> iceCalls) {
        // Only the first call in the list is checked. A srv_status of REQUESTED, SUBMITTED,
        // ONGOING, DISPATCHING or ARRIVED opens that call's details with its huid, so "ARRIVED"
        // leads to CallDetailWithButtonActivity. Any other status, including null, and an empty or
        // null list all go to the location check and the map.
        if (iceCalls != null && iceCalls.size() != 0) {
            IceCallModel firstIce = iceCalls.get(0);
            String status = firstIce.getSrv_status();
            if (!(TextUtils.equals(status, "REQUESTED") || TextUtils.equals(status, "SUBMITTED")
                    || TextUtils.equals(status, "ONGOING") || TextUtils.equals(status, "DISPATCHING")
                    || TextUtils.equals(status, "ARRIVED"))) {
                requestLocationAndOpenMap();
            } else {
                Intent intent = new Intent(getActivity(), CallDetailWithButtonActivity.class);
                intent.putExtra("huid", firstIce.getHuid());
                startActivity(intent);
            }
        } else {
            requestLocationAndOpenMap();
        }
    }

    @Override
    public void showIceUnavailable() {
        // Shown when the emergency service is unavailable: opens ServiceIntroduceActivity instead
        // of the call flow.
        Intent intent = new Intent(getContext(), ServiceIntroduceActivity.class);
        startActivity(intent);
    }
}

/*
 * Guide screen for measuring a visitor. It plays a bundled guide video in a full-width 16:9 box,
 * lets the user pick sex and birth year, and on start sends both to the member service, whose
 * callback hands the member to the measurement flow. The VideoPlayer is created in initView, and
 * initData and initListener both use it, so they rely on initView having run first. Player
 * callbacks keep isReady and isPaused current; tap-to-pause, onPause and onResume all decide from
 * those two flags.
 */
package com.prilerix.edtpatient.section.visitor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.InjectView;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.Manager.VideoPlayer;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.visitor.member.MemberPresenter;
import com.prilerix.framework_common.util.RequestParams;
import com.prilerix.framework_common.util.ScreenMetrics;
import com.prilerix.framework_common.view.CommonTitleView;

import okhttp3.RequestBody;

import java.util.Calendar;
import java.util.Map;

public class MeasureVisitorGuideActivity extends EhBaseActivity implements VideoPlayer.PlaybackListener,
        CommonTitleView.OnBackClickListener, View.OnClickListener {


    @InjectView(R.id.video_surface)
    VideoView mVideoSurface;
    @InjectView(R.id.iv_start_icon)
    ImageView mIvStartIcon;
    @InjectView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @InjectView(R.id.tv_visitor_sex)
    TextView mTvVisitorSex;
    @InjectView(R.id.ll_visitor_sex)
    LinearLayout mLlVisitorSex;
    @InjectView(R.id.tv_visitor_year)
    TextView mTvVisitorYear;
    @InjectView(R.id.ll_visitor_year)
    LinearLayout mLlVisitorYear;
    @InjectView(R.id.btn_start)
    Button mBtnStart;
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;

    /**
     * Set when the video is prepared and never cleared here, so onPause and onResume touch the
     * player only after that.
     */
    private boolean isReady;
    private boolean isPaused;
    private VideoPlayer player;
    /**
     * Choices for the sex picker; submitVisitor sends "M" for the first and "F" for anything else.
     */
    private String[] sexOptions = new String[]{"男", "女"};
    private String sex;
    private String birthDate;
    /**
     * Package-visible so AgeSelectListener can write the picked year; starts at 1980 in initData.
     */
    int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public static void start(Context context) {

        context.startActivity(new Intent(context, MeasureVisitorGuideActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_visitor_guide;
    }


    //播放器的支持
    @Override
    public void onVideoPrepared() {
        isReady = true;
        // Playback starts as soon as the video is ready.
        player.play();
    }

    @Override
    public void onVideoStart() {
        isPaused = false;
    }

    @Override
    public void onVideoPause() {
        isPaused = true;
    }

    @Override
    public void onVideoCompletion() {
        // Restarting on completion makes the guide video loop.
        player.play();
    }

    /**
     * Reads the two labels that the pickers write into. Sex is checked first, so only one toast
     * shows when both are missing; the birthDate read here is replaced in submitVisitor.
     */
    public boolean validateInput() {
        sex = mTvVisitorSex.getText().toString().trim();

        birthDate = mTvVisitorYear.getText().toString().trim();

        if (TextUtils.isEmpty(sex)) {
            showToastMessage("请选择性别");
            return false;
        }


        if (TextUtils.isEmpty(birthDate)) {
            showToastMessage("请选择出生年");
            return false;
        }

        return true;
    }

    @Override
    public void initData() {
        super.initData();
        player.setupVideoView();
        Calendar calendar = Calendar.getInstance();
        // Preselects 1980 in the year picker until the user picks a year.
        selectedYear = 1980;
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
        player.setOnPlayerListener(this);

        mRlVideo.setOnClickListener(this);
        mLlVisitorSex.setOnClickListener(this);
        mLlVisitorYear.setOnClickListener(this);
        mBtnStart.setOnClickListener(this);
        mCtvTitle.setOnBackClickListener(new ActivityBackListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setMaimFitSystemForTheme();
        mCtvTitle.setToolbarCustomColor(R.color.black_light);
        //计算layout
        int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
        LinearLayout.LayoutParams rlVideoParams = (LinearLayout.LayoutParams) mRlVideo.getLayoutParams();
        rlVideoParams.width = screenWidth;
        // Keeps a 16:9 box at full screen width with integer division; a 1080 px width gives 1080
        // * 9 / 16 = 607 px of height.
        rlVideoParams.height = rlVideoParams.width * 9 / 16;
        VideoPlayer.fitVideoLayout(mContext, rlVideoParams, 16f / 9);
        mIvStartIcon.setVisibility(View.GONE);
        // 内置的引导视频
        String uri = "android.resource://" + getPackageName() + "/2131623939";
        // The player is only created here, so player is null until initView has run.
        player = new VideoPlayer(mContext, mVideoSurface, uri, true);
    }


    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_visitor_sex:
                showSexPicker(mTvVisitorSex);
                break;
            case R.id.ll_visitor_year:
                // Offers every year from 1900 to the current year in steps of 1, opening at the
                // last picked year.
                showYearPicker(1900, Calendar.getInstance().get(Calendar.YEAR), 1, selectedYear, "年", mTvVisitorYear);
                break;
            case R.id.rl_video:
                // isPaused comes from the player's start and pause callbacks; the start icon is
                // shown only while the video is paused by a tap.
                if (isPaused) {
                    player.play();
                    mIvStartIcon.setVisibility(View.GONE);
                } else {
                    player.pause();
                    mIvStartIcon.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_start:
                //开始测量
                if (validateInput()) {
                    submitVisitor();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        player.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skips pausing when the activity is finishing.
        if (null != mContext && !mContext.isFinishing()) {
            if (isReady && !isPaused) {
                player.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPaused is true after any pause, including a tap on the video, so returning to the
        // screen resumes playback in both cases.
        if (isReady && isPaused) {
            player.play();
        }
    }

    @Override
    public void onLoadFailed() {
        showToastMessage("资源文件不存在！");
    }

    /********************************
     * 自定义
     *******************************************/

    private void showYearPicker(int begin, int end, int step, int currentYear, String suffix, TextView label) {
        NumberPicker numberPicker = new NumberPicker(mContext);
        numberPicker.setRange(begin, end, step);
        numberPicker.setSelectedItem(currentYear);
        numberPicker.setLabel(suffix);
        numberPicker.setItemWidth(100);
        // With cycling off, the list stops at 1900 and at the current year and does not wrap.
        numberPicker.setCycleDisable(true);
        numberPicker.setOnNumberPickListener(new AgeSelectListener(this, label));
        numberPicker.show();
    }

    /********************************
     * 提交数据
     *******************************************/

    private void submitVisitor() {

        String sexStr = TextUtils.equals(sex, "男") ? "M" : "F";

        // Only the year is sent; a pick of 1985 becomes "1985-01-01".
        birthDate = selectedYear + "-" + "01-01";

        RequestParams.ParamsBuilder paramsBuilder = RequestParams.newBuilder();
        // Sent as text parts under the keys "sex" and "birthday".
        paramsBuilder.addTextParts(
                "sex", sexStr,
                "birthday", birthDate);
        Map<String, RequestBody> params = paramsBuilder.getParts();

        MemberPresenter memberPresenter = new MemberPresenter(mContext);
        // On success, UserMemberCallback starts measurement and finishes this activity.
        memberPresenter.enableFlag().requestMember(params, new UserMemberCallback(this));
    }


    private void showSexPicker(TextView label) {
        OptionPicker optionPicker = new OptionPicker(mContext, sexOptions);
        optionPicker.setOnOptionPickListener(new SexSelectListener(this, label));
        optionPicker.setCycleDisable(true);
        optionPicker.show();
    }

}

/*
 * Settings screen on EhBase2Activity: it overrides the getLayoutId, initView, initListener and
 * initData hooks, and its own onCreate only adds ButterKnife injection. initView styles the
 * toolbar, chooses between the video row and the logout button from the exhibition flag, presets
 * the two toggles from stored flags and fills the cache size and version text. Clicks on the
 * registered rows go to one onClick switch by view id, which opens dialogs, routes by path string
 * or starts activities. onEvent flips the exhibition rows again whenever an OnRefreshExhibition
 * event arrives.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.greenrobot.eventbus.Subscribe;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.MemberLoader;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.helper.UpdateChecker;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.equipment.activity.AddEquipmentTestActivity;
import com.prilerix.edtpatient.section.exhibition.VideoSurfaceActivity;
import com.prilerix.framework_common.bean.post.OnRefreshExhibition;
import com.prilerix.framework_common.util.CacheUtils;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;

public class MySettingActivity extends EhBase2Activity implements View.OnClickListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;

    @InjectView(R.id.rl_mysetting_toolbar)
    RelativeLayout mRlMysettingToolbar;

    /**
     * 清除缓存
     */
    @InjectView(R.id.tv_mysetting_tag_cache)
    TextView mTvMysettingTagCache;//清除缓存
    /**
     * Set here by updateCacheSize and also from CacheRefresher, which writes the recomputed size
     * into this field.
     */
    @InjectView(R.id.tv_mysetting_cachesize)
    TextView mTvMysettingCachesize; //缓存大小

    @InjectView(R.id.ll_p_detail_comment)
    RelativeLayout mLlPDetailComment;

    /**
     * 版本更新
     */
    @InjectView(R.id.tv_mysetting_tag_version)
    TextView mTvMysettingTagVersion;//版本更新

    @InjectView(R.id.ll_p_detail_tag)
    RelativeLayout mLlPDetailTag;
    @InjectView(R.id.tv_mysetting_tag_communi)
    TextView mTvMysettingTagCommuni;

    @InjectView(R.id.ll_p_detail_info)
    RelativeLayout mLlPDetailInfo;
    @InjectView(R.id.tv_mysetting_tag_advice)
    TextView mTvMysettingTagAdvice;

    /**
     * 消息回复
     */
    @InjectView(R.id.ll_mysetting_reply)
    RelativeLayout mLlMysettingReply;
    @InjectView(R.id.tv_mysetting_tag_aboutme)
    TextView mTvMysettingTagAboutme;

    @InjectView(R.id.ll_p_detail_quiz_history)
    RelativeLayout mLlPDetailQuizHistory;
    @InjectView(R.id.tv_mysetting_tag_help)
    TextView mTvMysettingTagHelp;

    /**
     * 系统公告
     */
    @InjectView(R.id.tv_mysetting_tag_annouce)
    TextView mTvMysettingTagAnnouce;

    /**
     * 用户协议
     */
    @InjectView(R.id.ll_mysetting_agreement)
    RelativeLayout mLlMysettingAgreement;
    /**
     * 常见问题
     */
    @InjectView(R.id.ll_mysetting_normal_problem)
    RelativeLayout mLlMysettingNormalProblem;
    @InjectView(R.id.tv_mysetting_tag_normal_problem)
    TextView mTvMysettingTagNormalProblem;

    @InjectView(R.id.bt_mysetting_exit)
    Button mBtMysettingExit;

    /**
     * 修改密码
     */
    @InjectView(R.id.ll_mysetting_password)
    RelativeLayout mLlMysettingPassword;
    @InjectView(R.id.tv_mysetting_tag_password)
    TextView mTvMysettingTagPassword;

    //心电引导
    @InjectView(R.id.ll_mysetting_ecg_guide)
    RelativeLayout mLlMysettingEcgGuide;
    @InjectView(R.id.tv_mysetting_tag_ecg_guide)
    TextView mTvMysettingTagEcgGuide;

    @InjectView(R.id.tb_sett)
    ToggleButton tbSett;
    @InjectView(R.id.tv_sett_version)
    TextView tvSettVersion;

    @InjectView(R.id.tv_new_version)
    TextView mTvNewVersion;
    @InjectView(R.id.ll_check_version)
    RelativeLayout mLlCheckVersion;


    @InjectView(R.id.ll_mysetting_play)
    RelativeLayout mLlMysettingPlay;

    //测量时的方向引导：
    @InjectView(R.id.tb_measure_set)
    ToggleButton mTbMeasureSet;

    @InjectView(R.id.ll_camera)
    RelativeLayout mLlCamera;

    @InjectView(R.id.tb_visitor_set)
    ToggleButton mTbVisitorSet;

    /**
     * Asks before clearing cache; the confirm and cancel handlers are separate listener classes
     * that each receive this activity.
     */
    private void showClearCacheDialog() {

        new AlertDialog.Builder(this).setTitle("是否清除缓存")
                                     .setPositiveButton("确定", new ClearCacheClickListener(this))
                                     .setNegativeButton("取消", new NoopDialogClickListener(this))
                                     .show();
    }

    /**
     * The patient is persisted before the application's logout runs, and only after both is this
     * screen finished.
     */
    private void logout() {
        PatientSession.persistPatient();
        mApplication.logout(false);
        finish();
    }

    /**
     * Package-private so CacheRefresher in this package can call it; it runs there after the
     * cache-size label and user info have been refreshed.
     */
    final void clearCache() {
        MemberLoader.loadMembers(mContext, null);
    }

    /**
     * If getTotalCacheSize throws, the exception is printed and cacheSize stays null, so
     * setText(null) empties the label instead of keeping the old size.
     */
    private void updateCacheSize() {
        String cacheSize = null;
        try {
            cacheSize = CacheUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvMysettingCachesize.setText(cacheSize);
    }




    /**
     * Called from initView; besides the cache size it sets the version label to the literal
     * v1.0.0.
     */
    private void refreshVersionInfo() {
        updateCacheSize();
        tvSettVersion.setText("v1.0.0");
    }



    /**
     * Gives all ten tag labels the font27 colour; it runs last in initView, after layout
     * inflation, so it overrides any text colour set in the layout.
     */
    private void setTagColors(){
        mTvMysettingTagAboutme.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagAdvice.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagAnnouce.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagCache.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagCommuni.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagHelp.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagVersion.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagPassword.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagNormalProblem.setTextColor(getResources().getColor(R.color.font27));
        mTvMysettingTagEcgGuide.setTextColor(getResources().getColor(R.color.font27));
    }

    /**
     * mToolbarPatientDetail must already be injected here, because it is handed to setupToolbar
     * before the back icon is coloured.
     */
    private void initToolbarStyle() {
        setFitSystemForTheme(true, "#01f9faff");
        StatusBarHelper.setStatusBarLightMode(mContext, true);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        ToolbarUtils.setBackIconColor(mContext, R.color.black_light);
        mBtMysettingExit.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Confirming logout is wired to the negative button and cancelling to the positive one, so
     * each label and its lambda must be moved together when editing.
     */
    private void showLogoutDialog() {
        new AlertDialog.Builder(this).setTitle("是否退出登录？")
                .setNegativeButton("确定", (di,i)->logout())
                .setPositiveButton("取消", (di,i)->di.dismiss())
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sett;
    }

    /**
     * Starts an update check whose result goes to mTvNewVersion; the manual check in onClick uses
     * the overload without a target view.
     */
    @Override
    public void initData() {
        UpdateChecker.checkUpdate(mContext, mApiService, mTvNewVersion);
    }

    /**
     * Only these ten views and two toggles get listeners; rows not listed here, such as
     * ll_p_detail_tag and ll_p_detail_info, never reach onClick. Each toggle listener receives
     * this activity.
     */
    @Override
    public void initListener() {
        mBtMysettingExit.setOnClickListener(this);
        mLlPDetailComment.setOnClickListener(this);
        mLlMysettingAgreement.setOnClickListener(this);
        mLlPDetailQuizHistory.setOnClickListener(this);
        mLlMysettingReply.setOnClickListener(this);
        mLlMysettingPassword.setOnClickListener(this);
        mLlMysettingNormalProblem.setOnClickListener(this);
        mLlCheckVersion.setOnClickListener(this);
        mLlMysettingPlay.setOnClickListener(this);
        mLlCamera.setOnClickListener(this);
        mTbMeasureSet.setOnCheckedChangeListener(new MeasureGuideCheckListener(this));
        mTbVisitorSet.setOnCheckedChangeListener(new VisitorShowCheckListener(this));
    }

    /**
     * Registers for events so onEvent can later switch the exhibition rows.
     */
    @Override
    public void initView() {
        super.initView();
        registerEventBus();

        initToolbarStyle();
        // Exhibition mode shows the video row and hides logout, otherwise the reverse; for
        // example, a true flag gives play VISIBLE and exit GONE, which onEvent repeats for later
        // changes.
        if (PreferenceUtil.getPatientFlag(mContext, "exhibition")) {
            mLlMysettingPlay.setVisibility(View.VISIBLE);
            mBtMysettingExit.setVisibility(View.GONE);
        } else {
            mLlMysettingPlay.setVisibility(View.GONE);
            mBtMysettingExit.setVisibility(View.VISIBLE);
        }
        // measure_guide is read with getPatientFlagDefaultTrue, so with no stored value the toggle
        // starts checked; visitor_show is read with plain getPatientFlag.
        if (PreferenceUtil.getPatientFlagDefaultTrue(mContext, "measure_guide")) {
            mTbMeasureSet.setChecked(true);
        } else {
            mTbMeasureSet.setChecked(false);
        }
        if (PreferenceUtil.getPatientFlag(mContext, "visitor_show")) {
            mTbVisitorSet.setChecked(true);
        } else {
            mTbVisitorSet.setChecked(false);
        }
        // camera test entry is only shown in debug builds
        if (TextUtils.equals("release", "debug")) {
            mLlCamera.setVisibility(View.VISIBLE);
        }
        // With the password row hidden, its case in onClick cannot be reached.
        if (judgeIsDianxin()) {
            mLlMysettingPassword.setVisibility(View.GONE);
        }

        // refreshVersionInfo also fills the cache-size label through updateCacheSize.
        refreshVersionInfo();

        setTagColors();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the exit and version-check cases return without acting when
        // ClickGuard.isFastClick is true.
        switch (v.getId()) {
            case R.id.bt_mysetting_exit:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                showLogoutDialog();
                break;
            // A clicked view without an id is handled as a back press.
            case View.NO_ID:
                onBackPressed();
                break;
            case R.id.ll_p_detail_comment:
                showClearCacheDialog();
                break;
            case R.id.ll_mysetting_agreement:
                // Agreement, about-us and password reset are opened through navigateSimple with a
                // path string, while reply and normal-problem start their activities with explicit
                // intents.
                RouteKt.navigateSimple("/set/agreement");
                break;
            case R.id.ll_p_detail_quiz_history:
                RouteKt.navigateSimple("/set/aboutus");
                break;
            case R.id.ll_mysetting_reply:
                Intent replyIntent = new Intent(this, ReplyActivity.class);
                startActivity(replyIntent);
                break;
            case R.id.ll_mysetting_password:
                RouteKt.navigateSimple("/login/forget");
                break;
            case R.id.ll_check_version:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                UpdateChecker.checkUpdate(mContext, mApiService);
                break;
            case R.id.ll_mysetting_play:
                VideoSurfaceActivity.launch(mContext);
                Log.e("TAG", "启动video121212");
                break;
            case R.id.ll_mysetting_normal_problem:
                Log.e("TAG", "ll_mysetting_normal_problem");
                Intent normalProblemIntent = new Intent(this, NormalProblemActivity.class);
                startActivity(normalProblemIntent);
                break;

            case R.id.ll_camera:
                Intent intent = new Intent(mContext, AddEquipmentTestActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * ButterKnife.inject binds the fields through MySettingActivity$$ViewInjector after the base
     * class has run its onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Repeats initView's exhibition branch for live changes: isExhibition true shows the play row
     * and hides logout, false does the reverse.
     */
    @Subscribe
    public void onEvent(OnRefreshExhibition onRefresh) {
        if (onRefresh.isExhibition) {
            mLlMysettingPlay.setVisibility(View.VISIBLE);
            mBtMysettingExit.setVisibility(View.GONE);
        } else {
            mLlMysettingPlay.setVisibility(View.GONE);
            mBtMysettingExit.setVisibility(View.VISIBLE);
        }
    }
}

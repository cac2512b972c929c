package com.prilerix.edtpatient.section.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.MemberLoader;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.core.widget.CircleView;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.core.widget.animation.AnimationHelper;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chart.fragment.RecentChartActivity;
import com.prilerix.edtpatient.section.enmergency.CallDetailWithButtonActivity;
import com.prilerix.edtpatient.section.enmergency.MapActivity;
import com.prilerix.edtpatient.section.enmergency.ServiceIntroduceActivity;
import com.prilerix.edtpatient.section.fragment.home.HomePresenter;
import com.prilerix.edtpatient.section.fragment.home.HomeView;
import com.prilerix.edtpatient.section.scheme.SchemeIndexActivity;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.event.onRefreshEcg;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.bean.patient.home.HomeBean;
import com.prilerix.framework_common.bean.post.OnUpdateChatStatus;
import com.prilerix.framework_common.bean.post.guard.OnRefreshGuardPlan;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.DateUtil;
import com.prilerix.framework_common.util.DateUtils;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.IceCallModel;
import com.prilerix.framework_common.util.PermissionUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment描述: 最新首页
 */
public class HomeNewFragment extends EventBusFragment implements HomeView, View.OnClickListener, CustomFragmentPagerAdapter.CardClickListener {
    /* 急救入口 */
    @InjectView(R.id.iv_home_aid)
    ImageView mIvHomeAid;
    /* 进度条 */
    @InjectView(R.id.cv_home_progress)
    CircleView mCvHomeProgress;
    @InjectView(R.id.tv_home_user_name)
    TextView mTvHomeUserName;
    /* 计划频率 */
    @InjectView(R.id.tv_home_target_times)
    TextView mTvHomeTargetTimes;
    /* 计划进度：2/4次 */
    @InjectView(R.id.tv_home_target_realize_times)
    TextView mTvHomeTargetRealizeTimes;
    /* 已持续守护：7天/2周 */
    @InjectView(R.id.tv_home_target_defend_info)
    TextView mTvHomeTargetDefendInfo;
    /* 平均脉率 */
    @InjectView(R.id.tv_home_target_bmp)
    TextView mTvHomeTargetBmp;
    /* 异常次数 */
    @InjectView(R.id.tv_home_target_abnormal_times)
    TextView mTvHomeTargetAbnormalTimes;
    @InjectView(R.id.ll_home_target)
    LinearLayout mLlHomeTarget;
    @InjectView(R.id.tv_home_report_report)
    TextView mTvHomeReportReport;
    @InjectView(R.id.rl_home_report_report)
    RelativeLayout mRlHomeReportReport;
    @InjectView(R.id.tv_home_report_history)
    TextView mTvHomeReportHistory;
    @InjectView(R.id.rl_home_report_history)
    RelativeLayout mRlHomeReportHistory;
    @InjectView(R.id.cv_home_report)
    CardView mCvHomeReport;
    @InjectView(R.id.rl_home_scheme_more)
    RelativeLayout mRlHomeSchemeMore;
    @InjectView(R.id.ll_home_scheme)
    LinearLayout mLlHomeScheme;
    /*心电未读红点标志*/
    @InjectView(R.id.riv_ecg_unread)
    RoundedImageView mRivEcgUnread;
    /*最后测量时间*/
    @InjectView(R.id.tv_home_last_measure_time)
    TextView mTvHomeLastMeasureTime;
    @InjectView(R.id.tv_home_target_next_task_date)
    TextView mTvHomeTargetNextTaskDate;

    @InjectView(R.id.tv_home_target_next_task_time)
    TextView mTvHomeTargetNextTaskTime;
    @InjectView(R.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    @InjectView(R.id.line_home_top)
    View mLineHomeTop;
    @InjectView(R.id.tv_home_target_bmp_unit)
    TextView mTvHomeTargetBmpUnit;
    @InjectView(R.id.rl_home_user)
    RelativeLayout mRlHomeUser;
    /**
     * 当前健康度
     */
    private float healthScore;
    @InjectView(R.id.tv_home_heart_score)
    TextView mTvHomeHeartScore;
    @InjectView(R.id.tv_scheme_user)
    TextView mTvSchemeUser;
    /* 方案名称 */
    @InjectView(R.id.tv_scheme_title)
    TextView mTvSchemeTitle;
    /* 计划完成标志 */
    @InjectView(R.id.iv_home_target_progress)
    ImageView mIvHomeTargetProgress;

    private HomePresenter presenter;

    /**
     * Single handler for every view registered in initListener. Every navigation case is throttled
     * by ClickGuard; tapping the progress circle only replays its animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_home_progress:
                mCvHomeProgress.startAnimator();
                break;
            case R.id.iv_home_aid:
                if (ClickGuard.isFastClick())
                    return;
                // Reaches the emergency flow only when the presenter and the user bean exist. The
                // result comes back through showChannel.
                if (presenter != null && mUser != null && mUser.getBean() != null) {
                    presenter.requestChannel(mUser.getBean().getChannel());
                }
                break;
            case R.id.ll_home_scheme:
                if (ClickGuard.isFastClick())
                    return;
                SchemeIndexActivity.start(mContext);
                break;
            case R.id.rl_home_report_report:
                if (ClickGuard.isFastClick())
                    return;
                // A true result from checkDeviceEnabled skips the navigation.
                if (BaseMainActivity.checkDeviceEnabled(mContext)) {
                    break;
                }
                RouteKt.navigate("/ecg/list", "huid", mUser.getBean().getHuid());
                // Runs after navigating so the ECG red dot clears once the list is opened.
                markEcgAsRead();
                break;
            case R.id.rl_home_report_history:
                if (ClickGuard.isFastClick())
                    return;
            /*历史报告页面-图表页面*/
                if (BaseMainActivity.checkDeviceEnabled(mContext)) {
                    break;
                }
                // Opens the chart page only when a user huid is present.
                if (!TextUtils.isEmpty(getUserHuid())) {
                    RecentChartActivity.start(mContext, getUserHuid());
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be injected into the view that super inflated before initView or initListener
        // touches any field.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected field. Code that can run after this point must null-check views.
        ButterKnife.reset(this);
        // Pairs with the register call in initView, so each created view registers once.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Refreshes the red dot and reloads home data. The presenter is null until initData runs.
     */
    @Subscribe
    public void onEvent(onRefreshEcg event) {
        refreshEcgUnreadIcon();
        if (presenter != null) {
            presenter.loadHome();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String msg) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a granted result the map opens from here, because requestLocationPermission returned
        // early when the permission was missing.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                {
                    openMapActivity();
                }
            }
        });
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Request code 100. When not granted this returns without opening the map, and
        // onRequestPermissionsResult continues the flow.
        boolean locationGranted = PermissionUtils.requestPermissions(this, 100, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!locationGranted) {
            return;
        }
        openMapActivity();
    }

    private void fetchHomeData() {
        MemberLoader.loadMembers(mContext, new HomeNewFinishListener(this));
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent event) {
        refreshEcgUnreadIcon();
        // Every push refreshes the red dot. Only notification code 920 also reloads home data.
        if (event.getNotificationBean() != null && event.getNotificationBean().getCode() == 920 && presenter != null) {
            presenter.loadHome();
        }
    }

    /**
     * 如有心电未读 取消小红点;
     */
    private void markEcgAsRead() {
        // Runs only while the dot is shown. The posted event reaches this fragment's own
        // OnPushRefreshEvent handler, which re-reads the database. The dot then hides only if the
        // chat unread count is also zero.
        if (mRivEcgUnread.getVisibility() == View.VISIBLE) {
            DbHelper.resetPushStatus("ECG");
            OnPushRefreshEvent pushEvent = new OnPushRefreshEvent();
            pushEvent.pushType = "ECG";
            pushEvent.shouldDisplyUnreadIcon = false;
            EventBus.getDefault().post(pushEvent);
        }
    }

    final void openMapActivity() {
        startActivity(new Intent(getActivity(), MapActivity.class));
    }

    /**
     * May be called before injection or after reset, hence the null checks. Resetting to 0 while
     * hidden makes the circle animate up to healthScore again on the next show.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mCvHomeProgress != null) {
                mCvHomeProgress.setProgress(healthScore);
                mCvHomeProgress.startAnimator();
            }
        } else {
            if (mCvHomeProgress != null) {
                mCvHomeProgress.setProgress(0);
            }
        }
    }

    @Override
    public void showHome(HomeBean bean) {
        // The greeting is rebuilt on each load. It is skipped when there is no name, leaving the
        // previous text.
        if (mUser != null && mUser.getBean() != null && !TextUtils.isEmpty(mUser.getBean().getName())) {
            mTvHomeUserName.setText(mUser.getBean().getName() + "，" + DateUtils.getGreeting());
        }
        showHomeData(bean);
    }

    @Override
    public void showChannel(ChannelBean bean) {
        // With ICE enabled, the presenter answers through showIceCalls or showIceUnavailable.
        if (bean.isHas_ice()) {
            presenter.loadIceStatus();
        } else {
            showToastMessage("暂未开通！");
        }
    }

    @Override
    public void showIceCalls(List<IceCallModel> list) {
        // No previous call, so go straight to the location permission and map flow.
        if (list == null || list.size() == 0) {
            requestLocationPermission();
            return;
        }
        // Only the first call in the list decides the route.
        IceCallModel model = list.get(0);
        String status = model.getSrv_status();
        // The five listed statuses open the existing call's detail screen. Any other status,
        // including null, starts the location and map flow.
        if (TextUtils.equals(status, "REQUESTED")
                || TextUtils.equals(status, "SUBMITTED")
                || TextUtils.equals(status, "ONGOING")
                || TextUtils.equals(status, "DISPATCHING")
                || TextUtils.equals(status, "ARRIVED")
                ) {
            Intent intent = new Intent(getActivity(), CallDetailWithButtonActivity.class);
            intent.putExtra("huid", model.getHuid());
            startActivity(intent);
        } else {
            requestLocationPermission();
        }
    }

    @Override
    public void showIceUnavailable() {
        startActivity(new Intent(getContext(), ServiceIntroduceActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * The presenter must exist before loadHome. Event handlers that check it for null do nothing
     * until this runs.
     */
    @Override
    public void initData() {
        super.initData();

        presenter = new HomePresenter(mContext);
        presenter.attachView(this);

        presenter.loadHome();
        fetchHomeData();
        refreshEcgUnreadIcon();
    }

    @Override
    public void initListener() {
        super.initListener();
        mIvHomeAid.setOnClickListener(this);
        mCvHomeProgress.setOnClickListener(this);
        mRlHomeReportReport.setOnClickListener(this);
        mRlHomeReportHistory.setOnClickListener(this);
        mLlHomeScheme.setOnClickListener(this);
        mNsvScroll.setOnScrollChangeListener(new HomeNewScrollListener(this));
    }


    /**
     * Events may arrive off the main thread, so view work is posted to the UI thread. The null
     * check sits inside the runnable because it may run after onDestroyView has reset the views.
     */
    private void refreshEcgUnreadIcon() {
        mContext.runOnUiThread(() -> {
            int unreadCount = ChatHelper.getUnreadCount("ecg");
            List pushMessages = DbHelper.findByTwoFields(PushMessageModel.class, "type", "ECG", "displayUnReadIcon", "1");
            if (mRivEcgUnread == null) {
                return;
            }
            // The dot hides only when chat unread count is at most 0 and no ECG push row has
            // displayUnReadIcon "1".
            if (unreadCount <= 0 && (pushMessages == null || pushMessages.isEmpty())) {
                mRivEcgUnread.setVisibility(View.GONE);
            } else {
                mRivEcgUnread.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);

        if (mUser != null && mUser.getBean() != null && !TextUtils.isEmpty(mUser.getBean().getName())) {
            mTvHomeUserName.setText(mUser.getBean().getName() + "，" + DateUtils.getGreeting());
        }
        // The top divider starts fully transparent.
        mLineHomeTop.setAlpha(0);

        // A missing user or bean throws NullPointerException here. It is caught, and the label
        // keeps its layout text.
        try {
            mTvSchemeUser.setText(mUser.getBean().getName() + "的守护方案");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示首页数据
     */
    private void showHomeData(HomeBean bean) {
        // Stays 0 when the join date cannot be parsed.
        int guardDays = 0;
        try {
            guardDays = DateUtil.daysSince(bean.getDate_joined());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //进度圈动画
        healthScore = bean.getHealth();
        mCvHomeProgress.setProgress(healthScore);
        // Health is scaled to a truncated percentage, e.g. 0.856 gives 85. A score of 0 or less
        // shows "-" instead of animating.
        int score = (int) (bean.getHealth() * 100);
        if (score <= 0) {
            mTvHomeHeartScore.setText("-");
        } else {
            // The number counts up over twice the circle's animation duration.
            AnimationHelper.startAnimation(mCvHomeProgress.getAnimationDuration() * 2, new HomeHeartScoreListener(this, score));
        }
        /*判断当前是否完成*/
        HomeBean.EcgPanelBean ecgPanel = bean.getEcg_panel();
        GuardPlanBean guardPlanBean = bean.getGuard_plan();
        if (ecgPanel != null && guardPlanBean != null) {
            String latest_day_update = "";
            String latest = "";
            // Enum valueOf throws on a null or unknown plan_freq. Frequencies other than per-day
            // and per-week leave both strings empty.
            if (HomeBean.FREQUENCY.valueOf(guardPlanBean.getPlan_freq()) == HomeBean.FREQUENCY.PER_DAY) {
                latest = ecgPanel.getLatest_day();
                latest_day_update = ecgPanel.getLatest_day_update();
            } else if (HomeBean.FREQUENCY.valueOf(guardPlanBean.getPlan_freq()) == HomeBean.FREQUENCY.PER_WEEK) {
                latest = ecgPanel.getLatest_week();
                latest_day_update = ecgPanel.getLatest_week_update();
            }
            //最后的测量时间
            if (!TextUtils.isEmpty(latest_day_update)) {
                String formatMeasureTime = DateUtils.formatMeasureTime(ecgPanel.getLatest_day_update());
                String string = String.format(getResources().getString(R.string.home_last_measure_time),
                        formatMeasureTime);
                mTvHomeLastMeasureTime.setText(string);
            }
            // True only when the last update falls in the current day (daily plan) or week (weekly
            // plan). Any other frequency counts as false.
            boolean isTimeContains = (HomeBean.FREQUENCY.valueOf(guardPlanBean.getPlan_freq()) == HomeBean.FREQUENCY.PER_DAY) ? DateUtil.isDateToday(ecgPanel.getLatest_day_update(), "yyyy-MM-dd HH:mm:ss")
                    : ((HomeBean.FREQUENCY.valueOf(guardPlanBean.getPlan_freq()) == HomeBean.FREQUENCY.PER_WEEK) ? DateUtil.isDateThisWeek(ecgPanel.getLatest_week_update(), "yyyy-MM-dd HH:mm:ss") : false);
            int action_amount = 0;
            if (bean.getEcg_stat() != null) {
                action_amount = bean.getGuard_plan().getAction_amount();
            }
            // Reset first, because the same view is reused on every reload.
            mIvHomeTargetProgress.setImageResource(R.drawable.home_check_unselected);
            if (isTimeContains) {

                // latest must be a decimal integer string, or parseInt throws. Reaching the target
                // count marks the plan complete.
                if (!TextUtils.isEmpty(latest) && Integer.parseInt(latest) >= action_amount) {
                    mIvHomeTargetProgress.setImageResource(R.drawable.home_check_selected);
                }
            } else {
                // A count from an earlier day or week is dropped, so it shows as 0.
                latest = "";
            }
            // E.g. latest "2" with target 4 gives "2次/4次". An empty or stale count gives "0次/4次".
            String averageTime = "/" + action_amount + "次";
            if (!TextUtils.isEmpty(latest)) {
                latest = latest + "次" + averageTime;
            } else {
                latest = "0次" + averageTime;
            }
            mTvHomeTargetRealizeTimes.setText(latest);
        }
      /*平均心率 异常次数*/
        HomeBean.EcgStatBean ecgStatBean = bean.getEcg_stat();
        if (ecgStatBean != null) {
            // A non-positive average shows "-" and hides the unit.
            if (ecgStatBean.getAvg_bpm() <= 0) {
                mTvHomeTargetBmp.setText("-");
                mTvHomeTargetBmpUnit.setVisibility(View.GONE);
            } else {
                mTvHomeTargetBmp.setText(ecgStatBean.getAvg_bpm() + "");
                mTvHomeTargetBmpUnit.setVisibility(View.VISIBLE);
            }
            String string = ecgStatBean.getAbnormal_num() + "次";
            SpannableStringBuilder style = new SpannableStringBuilder(string);
            // The span covers only the last character, the "次" suffix, e.g. [1, 2) for "3次".
            style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 12)), string.length() - 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//部分字体大小变换
            mTvHomeTargetAbnormalTimes.setText(style);
        }
        if (guardPlanBean != null) {
            // Shows "0天" when the frequency is neither per-day nor per-week.
            String day = "0天";
            if (HomeBean.FREQUENCY.valueOf(guardPlanBean.getPlan_freq()) == HomeBean.FREQUENCY.PER_DAY) {
                day = bean.getGuard_cont_days() + "天";
            } else if (HomeBean.FREQUENCY.valueOf(guardPlanBean.getPlan_freq()) == HomeBean.FREQUENCY.PER_WEEK) {
                day = bean.getGuard_cont_weeks() + "周";
            }
            String format = String.format(getResources().getString(R.string.home_target_defend_info),
                    guardDays, day);
            mTvHomeTargetDefendInfo.setText(format);
            /*每 __ 次*/
            int action_amount = guardPlanBean.getAction_amount();

            // Checked for empty here before valueOf.
            if (!TextUtils.isEmpty(guardPlanBean.getPlan_freq())) {
                HomeBean.FREQUENCY freq = HomeBean.FREQUENCY.valueOf(guardPlanBean.getPlan_freq());
                mTvHomeTargetTimes.setText(String.format(getResources().getString(R.string.home_target_times),
                        freq.getContent(), action_amount));
            }
            String[] nextMeasureTime = null;
            // A failure here is treated the same as having no next measurement.
            try {
                nextMeasureTime = bean.getNextMeasureTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Index 0 holds a yyyy-MM-dd date and index 1 the time text.
            if (nextMeasureTime == null) {
                mTvHomeTargetNextTaskDate.setText("下次测量时间");
                mTvHomeTargetNextTaskTime.setText("暂无数据");
            } else {
                String week = "";
                String date = "";
                if (!TextUtils.isEmpty(nextMeasureTime[0])) {
                    // Today uses today's MM-dd. Other dates this year use MM-dd, and other years
                    // yyyy-MM-dd. A parse failure leaves the date empty.
                    if (!DateUtil.isDateToday(nextMeasureTime[0], "yyyy-MM-dd")) {
                        try {
                            if (DateUtil.isCurrentYear(nextMeasureTime[0], "yyyy-MM-dd")) {
                                date = DateUtils.convertDatePattern(nextMeasureTime[0], "MM-dd", "yyyy-MM-dd");
                            } else {
                                date = DateUtils.convertDatePattern(nextMeasureTime[0], "yyyy-MM-dd", "yyyy-MM-dd");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        date = DateUtils.formatDateWithPattern(Calendar.getInstance().getTime(), "MM-dd");
                    }
                    week = getRelativeWeekLabel(nextMeasureTime[0]);
                }

                // Builds label + "(" + date + ")" + newline + time. Without a week label only the
                // time is shown, and the date is dropped.
                String prefix = week;
                if (!TextUtils.isEmpty(prefix)) {
                    prefix = prefix + "(" + date + ")" + "\n" + nextMeasureTime[1];
                } else {
                    prefix = nextMeasureTime[1];
                }
                mTvHomeTargetNextTaskTime.setText(prefix);

            }
            if (!TextUtils.isEmpty(guardPlanBean.getName())) {
                mTvSchemeTitle.setText(guardPlanBean.getName());
            }
        }
    }

    @Subscribe
    public void onEvent(OnUpdateChatStatus event) {
        if (TextUtils.equals(event.type, "ecg")) {
            refreshEcgUnreadIcon();
        }
    }

    @Subscribe
    public void onEvent(ChatTypeInfo info) {
        mContext.runOnUiThread(() -> {
            if (info.isEcgType()) {
                refreshEcgUnreadIcon();
            }
        });
    }


    @Subscribe
    public void onEvent(OnRefreshGuardPlan event) {
        //刷新首页
        presenter.loadHome();
    }

    /**
     * Weeks start on Monday, and only WEEK_OF_YEAR numbers are compared. A date across a year
     * boundary therefore never matches (e.g. week 1 minus week 52 is -51) and gets "". After
     * setTime, today holds the target date, not the current one.
     */
    private String getRelativeWeekLabel(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.setFirstDayOfWeek(Calendar.MONDAY);
        int currentWeek = today.get(Calendar.WEEK_OF_YEAR);
        today.setTime(DateUtil.parseToDate(time, "yyyy-MM-dd"));
        int timeWeek = today.get(Calendar.WEEK_OF_YEAR);
        int diff = timeWeek - currentWeek;
        if (diff == 1) {
            return "下" + getWeekdayName(today);
        } else if (diff == 0) {
            if (DateUtil.isDateToday(time, "yyyy-MM-dd")) {
                return "今日";
            } else if (DateUtil.daysBetween(today.getTime(), Calendar.getInstance().getTime()) == 1) {
                return "明日";
            }
            return "本" + getWeekdayName(today);
        }
        return "";
    }

    private String getWeekdayName(Calendar calendar) {
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday maps to 0 and Saturday to 5.
        // WEEKDAY_NAMES needs seven Monday-first entries.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 2;
        if (index < 0) {
            // 周日排在最后
            index = 6;
        }
        return DateUtil.WEEKDAY_NAMES[index];
    }
}

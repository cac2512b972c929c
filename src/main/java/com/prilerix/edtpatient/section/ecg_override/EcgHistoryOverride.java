/*
 * Shows ECG records on a calendar linked to a day pager. initData creates the presenter for huid
 * and loads the calendar's startDate to endDate range; the presenter answers through the
 * EcgRecordView methods, which add colored dot decorators, build the pager adapter from month
 * states and then move the pager to the calendar's current value. Month changes, refresh events
 * and showEcgSaved reload the same range. Deleting runs from a long click to a menu, then a
 * reference check in showReferences, then one of two confirm dialogs. When from is 10001 or 10000,
 * UserSession events collect titles in hearthList, which the button submits.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.bean.UserSession;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.chart.fragment.RecentChartActivity;
import com.prilerix.edtpatient.section.doctor.EcgAskActivity;
import com.prilerix.edtpatient.section.doctor.PersonAskActivity;
import com.prilerix.edtpatient.section.doctor.TeamAskActivity;
import com.prilerix.edtpatient.section.doctor.VipAskActivity;
import com.prilerix.edtpatient.section.ecg_override.adapter.EcgHistoryPagerAdapter;
import com.prilerix.edtpatient.section.ecg_override.dialog.EcgDialogHelper;
import com.prilerix.edtpatient.section.ecg_override.model.EcgDayList;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgRecordPresenter;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgRecordView;
import com.prilerix.framework_common.bean.ecg.EcgReference;
import com.prilerix.framework_common.bean.ecg.HealthStateBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.event.onRefreshEcg;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.view.ActionDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.view.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 心电历史
 */
public class EcgHistoryOverride extends EhBase2Activity implements EcgRecordView, View.OnClickListener, CalendarView.OnCalendarListener {

    @InjectView(R.id.toolbar_ecg_history) Toolbar mToolbarEcgHistory;
    @InjectView(R.id.tv_ecg_history_title) TextView mTvEcgHistoryTitle;
    @InjectView(R.id.bt_goto_kardia) Button mBtGotoKardia;
    @InjectView(R.id.calendarView) CalendarView mCalendarView;
    @InjectView(R.id.iv_arrow) ImageView mIvArrow;
    @InjectView(R.id.rl_arrow) RelativeLayout mRlArrow;
    @InjectView(R.id.vp_ecghistory) DirectionViewPager mVpEcghistory;
    @InjectView(R.id.riv_chart) RoundedImageView mRivChart;

    /**
     * initIntent reads this from the intent, and it is then passed to the presenter and to
     * RecentChartActivity, so initData needs it already set.
     */
    private String huid;

    EcgRecordPresenter presenter;
    /**
     * Holds the titles picked for submission. The ecgData extra replaces it when present, and
     * UserSession events then change it.
     */
    public ArrayList<String> hearthList = new ArrayList<>();

    private EcgHistoryPagerAdapter pagerAdapter;
    /**
     * Only 10001 and 10000 are acted on. Any other value, including the default 0, hides the
     * button and makes it open RecentChartActivity.
     */
    private int from;
    /**
     * This is read only when from is 10001, to pick which ask activity to start.
     */
    private int chatType;
    private String keyword;

    @Override public void initIntent() {
        super.initIntent();
        huid = getIntent().getStringExtra("huid");
        from = getIntent().getIntExtra("from", 0);
        chatType = getIntent().getIntExtra("chatType", 0);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_ecg_history;
    }

    @Override public void initView() {
        super.initView();
        // This registration is paired with the unregister in onDestroy, and both onEvent methods
        // depend on it.
        EventBus.getDefault().register(this);
        ArrayList<String> hearthListSel = getIntent().getStringArrayListExtra("ecgData");
        if (hearthListSel != null) {
            hearthList = hearthListSel;
        }
        ToolbarUtils.setupToolbar(mToolbarEcgHistory, true);
        initCalendar();
        // In the two selection modes the button becomes a visible submit button; otherwise it gets
        // the chart label but stays hidden.
        if (from == 10001 || from == 10000) {
            mBtGotoKardia.setText("提交");
            mBtGotoKardia.setVisibility(View.VISIBLE);
        } else {
            mBtGotoKardia.setText(R.string.ecg_history_right);
            mBtGotoKardia.setVisibility(View.GONE);
        }
        // showMonthStates makes the button clickable once month data has arrived.
        mBtGotoKardia.setClickable(false);
    }

    private void loadMonthData() {
        // The range is read from the calendar at call time, so it follows whatever range is
        // showing. The refresh paths pass false as the third argument where this passes true.
        presenter.loadEcgs(mCalendarView.startDate, mCalendarView.endDate, true, keyword);
    }

    private void initCalendar() {
        // Earlier decorators are dropped before styling, so only the ones showCalendarDays adds
        // afterwards apply.
        mCalendarView.removeDecorators();

        CalendarStyler.styleCalendar(mCalendarView, null, null);

        // last day of the current month
        LocalDate start = LocalDate.now();
        // lengthOfMonth returns 28 to 31 and accounts for leap years, and this end date becomes
        // the calendar's maximum date.
        LocalDate end = LocalDate.of(start.getYear(), start.getMonthValue(), start.lengthOfMonth());
        MaterialCalendarView.StateBuilder state = mCalendarView.state().edit();
        // The month argument is getMonthValue() minus one, so a month value of 4 with 30 days
        // passes 3 and 30.
        state.setMaximumDate(CalendarDay.from(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth()));
        state.commit();
    }

    /**
     * Reloads data for the newly shown range, which loadMonthData reads from the calendar.
     */
    @Override public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        loadMonthData();
    }

    public void a(MaterialCalendarView widget, CalendarDay date) {

    }

    @Override public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Jumps the pager, without animation, to the calendar's current value so both show the
        // same position.
        mVpEcghistory.setCurrentItem(mCalendarView.getValueInCalendar(), false);
    }

    @Override public void initData() {
        // The presenter is created and attached before the first load so that its answers reach
        // this activity's EcgRecordView methods.
        presenter = EcgRecordPresenter.create(huid);
        presenter.attachView(this);
        loadMonthData();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void initListener() {
        mBtGotoKardia.setOnClickListener(this);
        mRivChart.setOnClickListener(this);
        mRlArrow.setOnClickListener(this);
        mCalendarView.setOnCalendarListener(this);
        // Hands the injected DirectionViewPager to the calendar once the calendar listener is in
        // place.
        mCalendarView.setupWithViewPager(mVpEcghistory);
    }

    @Override public void showEmpty() {
        // Even with no records, the pager still moves to the calendar's current value.
        mVpEcghistory.setCurrentItem(mCalendarView.getValueInCalendar(), false);
    }

    @Override public void showError(String message) {
        showToastMessage(message);
    }

    @Override public void showCalendarDays(HashMap<Integer, ArrayList<CalendarDay>> records) {
        // Adds three decorators, for keys 0, 3 and 1 of records. Each of those keys must map to a
        // non-null list, since EcgDayDecorator copies the list into a HashSet.
        mCalendarView.addDecorators(new EcgDayDecorator(Color.parseColor("#A3A3A3"), records.get(0), mContext),
                new EcgDayDecorator(Color.parseColor("#87C4E7"), records.get(3), mContext),
                new EcgDayDecorator(Color.parseColor("#FE9586"), records.get(1), mContext));
    }

    @Override public void showMonthStates(HashMap<Integer, EcgDayList> months) {
        mBtGotoKardia.setClickable(true);
        // from is read from the intent again, which gives the same value as the from field. Each
        // call replaces the adapter with a new one.
        pagerAdapter = EcgHistoryPagerAdapter.newInstance(months, getIntent().getIntExtra("from", 0));
        mVpEcghistory.setAdapter(pagerAdapter);
    }

    @Override public void showDayStates(HashMap<Integer, EcgDayList> states) {
        // pagerAdapter is assigned only in showMonthStates, so this callback must come after it.
        pagerAdapter.setPages(states);
        mVpEcghistory.setCurrentItem(mCalendarView.getValueInCalendar(), false);
    }

    @Override public void showReferenceError(String message) {
        showToastMessage(message);
    }

    @Subscribe public void onEvent(onRefreshEcg onRefreshEcg) {
        // Reloads the current range with false as the third argument, the same call showEcgSaved
        // makes.
        presenter.loadEcgs(mCalendarView.startDate, mCalendarView.endDate, false, keyword);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_arrow:
                // The rotation is truncated to int and compared with 90. At 90 the arrow turns to
                // 270 and the calendar expands; any other angle, such as 270 or an initial 0,
                // turns it to 90 and collapses the calendar.
                if ((int) (mIvArrow.getRotation()) == 90) {
                    mIvArrow.setRotation(270.0F);
                    mCalendarView.expand();
                } else {
                    mIvArrow.setRotation(90.0F);
                    mCalendarView.collapse();
                }
                break;
            case R.id.bt_goto_kardia:
                // In the selection modes an empty hearthList does nothing. Otherwise the button
                // opens the recent chart for huid, just as the chart image does.
                if (from == 10001 || from == 10000) {
                    if (!hearthList.isEmpty()) submitSelection();
                } else {
                    RecentChartActivity.start(mContext, huid);
                }
                break;
            case R.id.riv_chart:
                RecentChartActivity.start(mContext, huid);
                break;
        }
    }

    @Override public void showReferences(List<EcgReference> ecgReferences, RealmPatientEcgObject ecg) {
        // With no references at all, the ECG goes straight to the plain delete dialog.
        if (ecgReferences == null || ecgReferences.isEmpty()) {
            removeEcg(ecg, false);
            return;
        }
        boolean isReferenced = false;
        // References are matched by the huid of the ECG inside each one, and references without an
        // ECG are skipped. The loop keeps going after a match, which gives the same result.
        for (EcgReference ecgReference : ecgReferences) {
            if (ecgReference.getEcg() != null && TextUtils.equals(ecgReference.getEcg().getHuid(), ecg.getHuid())) {
                isReferenced = true;
            }
        }
        // A referenced ECG gets the reference confirmation, whose MarkNormalClickListener receives
        // this activity and the ECG.
        if (isReferenced) {
            confirmRemove(ecg);
        } else {
            removeEcg(ecg, false);
        }
    }

    @Override public void showEcgSaved(RealmPatientEcgObject ecg) {
        showToastMessage("删除成功！");
        // deleted before the reload, whose local read would save the row again
        DbHelper.deleteByField(RealmPatientEcgObject.class, "huid", ecg.getHuid());
        presenter.loadEcgs(mCalendarView.startDate, mCalendarView.endDate, false, keyword);
    }

    @Override public void showHealthStates(Map<String, HealthStateBean> map) {
        if (pagerAdapter != null) {
            pagerAdapter.setHealthStates(map);
        }
    }

    private void confirmRemove(RealmPatientEcgObject ecg) {
        EcgDialogHelper.showReferenceDeleteConfirm(mContext, ecg, new MarkNormalClickListener(this, ecg));
    }

    public void onItemLongClick(View view, int position, RealmPatientEcgObject ecg) {
        showDeleteMenu(view, ecg);
    }

    /**
     * isReferenced goes to both the dialog helper and DeleteEcgClickListener; the only caller here
     * passes false.
     */
    private void removeEcg(RealmPatientEcgObject ecg, boolean isReferenced) {
        EcgDialogHelper.showDeleteConfirm(mContext, ecg, isReferenced, new DeleteEcgClickListener(this, ecg, isReferenced));
    }

    private void showDeleteMenu(View view, RealmPatientEcgObject ecg) {
        ActionDialog mActionDialog = new ActionDialog(mContext);
        View inflate = View.inflate(mContext, R.layout.layout_pop_ecg_delete, null);
        // The id comes from the com.dalrelio.patient R class. It must name a view in
        // layout_pop_ecg_delete, or mTvContent is null.
        TextView mTvContent = (TextView) inflate.findViewById(com.dalrelio.patient.R.id.tv_content);
        mActionDialog.setContentView(inflate);
        mActionDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mActionDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mActionDialog.setOutsideTouchable(true);
        // Shows the popup below the anchor, shifted 50 dp right and 80 dp up, with dp converted to
        // pixels for the screen density.
        mActionDialog.showAsDropDown(view, DensityUtils.dp2px(mContext, 50.0F), DensityUtils.dp2px(mContext, -80.0F), Gravity.FILL_HORIZONTAL);
        // The listener is attached after the popup is shown, and DismissClickListener gets the
        // dialog and the ECG.
        mTvContent.setOnClickListener(new DismissClickListener(this, mActionDialog, ecg));
    }

    private void submitSelection() {
        Intent intent = new Intent();
        // The whole hearthList goes under ecgData in both branches.
        intent.putExtra("ecgData", hearthList);
        // For 10001 the target depends on chatType: 2, 1, 4 and 5 pick TeamAskActivity,
        // PersonAskActivity, VipAskActivity and EcgAskActivity. Any other chatType reaches
        // startActivity with no target class set.
        if (from == 10001) {
            if (chatType == 2) {
                intent.setClass(this, TeamAskActivity.class);
            } else if (chatType == 1) {
                intent.setClass(this, PersonAskActivity.class);
            } else if (chatType == 4) {
                intent.setClass(this, VipAskActivity.class);
            } else if (chatType == 5) {
                intent.setClass(this, EcgAskActivity.class);
            }
            startActivity(intent);
        } else if (from == 10000) {
            // The titles go back under "ecgData".
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        // Releases the view that initData attached to the presenter.
        presenter.detachView();
    }

    @Subscribe public void onEvent(UserSession userSession) {
        // An enabled session adds the title and a disabled one removes its first occurrence.
        // Enabling the same title twice stores it twice, so a single disable leaves one copy
        // behind.
        if (userSession.isEnabled()) {
            hearthList.add(userSession.getTitle());
        } else {
            hearthList.remove(userSession.getTitle());
        }
    }
}

/*
 * Lists one holder's ECG records ten at a time in a pull-to-refresh list, optionally narrowed to a
 * family member and to warnings only. Requests go through EcgPresenter using the shared fields
 * huid, selectedMemberHuid, filterType and pageOffset. Results return through the EcgView methods,
 * which fill the adapter and stop the refresh or load-more animation. initListener needs the
 * adapter built in initView. EventBus events either reload the first page or close the screen.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.bean.ConsentState;
import com.prilerix.edtpatient.router.Router;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.chart.fragment.RecentChartActivity;
import com.prilerix.edtpatient.section.ecg_override.EcgHistoryOverride;
import com.prilerix.edtpatient.section.ecg_override.adapter.MemberSelectAdapter;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.bean.event.onRefreshEcg;
import com.prilerix.framework_common.bean.post.OnMeasureEcgEvent;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_common.view.CommonPopupWindow;
import com.dalrelio.patient.R;
import com.dalrelio.patient.ecgrecord.EcgPresenter;
import com.dalrelio.patient.ecgrecord.EcgView;
import com.dalrelio.patient.section.ecg_override.adapter.EcgListAdatper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the router path /ecg/list; the optional huid extra chooses whose records are
 * listed.
 */
@Route(path = "/ecg/list")
public class EcgListActivity extends EhBaseActivity implements EcgView, View.OnClickListener {
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.iv_icon)
    ImageView mIvIcon;
    @InjectView(R.id.iv_right_icon)
    ImageView mIvRightIcon;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @InjectView(R.id.view_line)
    View mViewLine;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.ll_select_ecg)
    LinearLayout mLlSelectEcg;

    /**
     * Package-visible so that EcgListRefreshListener can send load-more requests; it is set in
     * initData.
     */
    EcgPresenter presenter;
    private EcgListAdatper adapter;

    String huid;//数据的持有者
    /**
     * null lists all records. The menu sets WARNINGS for abnormal records, and the value is sent
     * with every page request.
     */
    String filterType;
    /**
     * Offset of the last requested page. loadFirstPage resets it to 0, each load-more adds 10 and
     * a failed load-more takes the 10 back.
     */
    int pageOffset;

    /**
     * null means the holder's own records. MemberSelectClickListener sets a member's huid for any
     * popup position other than 0.
     */
    String selectedMemberHuid = null;
    private List<UserMemberModel> memberList;//当前账号下可选用户列表


    @Override
    public int getLayoutId() {
        return R.layout.activity_ecg_list;
    }


    @Override
    public void initIntent() {
        super.initIntent();
        this.huid = getIntent().getStringExtra("huid");
        // An absent or empty extra falls back to the logged-in patient's huid.
        if (TextUtils.isEmpty(huid)) {
            this.huid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new EcgListItemClickListener(this));
        mSrlRefresh.setOnRefreshLoadMoreListener(new EcgListRefreshListener(this));
        mLlSelectEcg.setOnClickListener(this);
        mIvRightIcon.setOnClickListener(this);

    }

    @Override
    public void initView() {
        super.initView();
        registerEventBus();
        setFitSystemForTheme();
        initToolBar(mToolbar);
        // When huid is not the logged-in user's, the arrow is hidden and the selector is disabled,
        // so the member popup cannot open.
        if (!TextUtils.equals(huid, mUser.getBean().getHuid())) {//成员心电不可以切换用户
            mIvIcon.setVisibility(View.GONE);
            mLlSelectEcg.setEnabled(false);
        } else {
            mIvIcon.setVisibility(View.VISIBLE);
            mLlSelectEcg.setEnabled(true);
        }
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created here because initListener registers the item click on it.
        adapter = new EcgListAdatper(mContext);
        mRvList.setAdapter(adapter);
    }


    @Override
    public void initData() {
        super.initData();
        // Runs after initView and may hide mIvIcon again when the account has no other members.
        updateSelectMemberState();
        presenter = new EcgPresenter(mContext);
        // attachView comes before loadFirstPage, since results are delivered to this EcgView.
        presenter.attachView(this);
        loadFirstPage();
    }

    /**
     * Resets pageOffset to 0 and asks for 10 records from the start. initData, pull-to-refresh,
     * member and filter changes, and both refresh events all restart the list here.
     */
    final void loadFirstPage() {
        pageOffset = 0;
        presenter.loadEcg(huid, selectedMemberHuid, filterType, 10, pageOffset);
    }


    @Subscribe
    public void onEvent(onRefreshEcg event) {
        // A subscriber without a thread mode runs on the posting thread, so the reload is moved to
        // the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFirstPage();
            }
        });
    }




    /**
     * 是否显示成员选择功能
     */
    private void updateSelectMemberState() {
        // The popup arrow shows only when at least one other member exists and the list belongs to
        // the logged-in user.
        memberList = UserMemberModel.getListForSelectEcgExcludeSelf(mUser.getBean().getHuid());
        if (memberList == null || memberList.isEmpty() || !TextUtils.equals(huid, mUser.getBean().getHuid())) {//成员心电不可以切换用户
            mIvIcon.setVisibility(View.GONE);
        } else {
            mIvIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEcgList(List<RealmPatientEcgObject> list) {
        stopRefresh();
        // setItems replaces the list with the first page; showMoreEcgList appends load-more
        // results instead.
        adapter.setItems(list);
        mViewLine.setVisibility(View.VISIBLE);


    }

    @Override
    public void showMoreEcgList(List<RealmPatientEcgObject> list) {
        stopLoadMore();
        adapter.addItems(list);
    }

    @Override
    public void showError(String msg) {
        stopRefresh();
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The divider is hidden only when nothing is listed, so a failed refresh keeps any
                // records already shown.
                if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
                    mViewLine.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoadMoreError(String error) {
        // Takes back the 10 added in onLoadMore so that the next load-more asks for the same page.
        // For example, a load at offset 10 fails, the offset falls to 0, and the retry requests
        // offset 10 again.
        pageOffset -= 10;
        stopLoadMore();
    }

    @Override
    public void showEmpty() {
        stopRefresh();
        adapter.clearItems();
        adapter.setItems(new ArrayList<RealmPatientEcgObject>());
        mViewLine.setVisibility(View.GONE);

    }


    private void stopLoadMore() {
        // The null check covers results that arrive while the injected view is null, as after
        // EcgListActivity$$ViewInjector.reset.
        if (mSrlRefresh != null) {
            mSrlRefresh.finishLoadMore();
        }
    }

    private void stopRefresh() {
        if (mSrlRefresh != null) {
            mSrlRefresh.finishRefresh();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_ecg://切换成员
                // A tap on the title opens the member popup only while mIvIcon is visible.
                // initView and updateSelectMemberState allow that only for the user's own list
                // when other members exist.
                if (mIvIcon.getVisibility() == View.VISIBLE) {
                    showMemberPopup();
                }
                break;
            case R.id.iv_right_icon://菜单
                showMenuPopup();
                break;
            default:
                break;
        }
    }

    private void showMemberPopup() {
        final CommonPopupWindow popup = new CommonPopupWindow(mContext);
        View contentView = View.inflate(mContext, R.layout.pw_member_select, null);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        RecyclerView rvMember = (RecyclerView) contentView.findViewById(R.id.rv_member);
        ivClose.setOnClickListener(new DialogDismissClickListener(this, popup));
        rvMember.setLayoutManager(new LinearLayoutManager(mContext));
        MemberSelectAdapter adapter = new MemberSelectAdapter(mContext);
        rvMember.setAdapter(adapter);
        adapter.addItems(memberList);
        adapter.setOnItemClickListener(new MemberSelectClickListener(this, popup, adapter));

        popup.setContentView(contentView);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setBackgroundAlpha(0.5f);
        View rootView = View.inflate(mContext, R.layout.activity_ecg_list, null);
        popup.showAtLocation(rootView, Gravity.TOP, 0, 0);
        popup.setOnDismissListener(new PopupDismissListener(this));
        // The status bar colour changes while the popup is open, and PopupDismissListener restores
        // the toolbar colour on dismiss.
        StatusBarHelper.setColor(mContext, Color.parseColor("#feffffff"));

    }

    private void showMenuPopup() {
        final CommonPopupWindow popup = new CommonPopupWindow(mContext);
        View contentView = View.inflate(mContext, R.layout.layout_menu_ecg_list, null);
        popup.setContentView(contentView);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setBackgroundAlpha(0.5f);
        // The -95dp and 3dp offsets are converted to pixels, placing the menu to the left of and
        // just below the right icon.
        popup.showAsDropDown(mIvRightIcon, DensityUtils.dp2px(mContext, -95f), DensityUtils.dp2px(mContext, 3f));
        TextView tvAssessment = (TextView) contentView.findViewById(R.id.tv_ecg_assessment);
        TextView tvCalendar = (TextView) contentView.findViewById(R.id.tv_ecg_calendar);
        TextView tvAbnormal = (TextView) contentView.findViewById(R.id.tv_ecg_abnormal);
        TextView tvAll = (TextView) contentView.findViewById(R.id.tv_ecg_all);
        tvAssessment.setOnClickListener(v -> {
            popup.dismiss();
            RecentChartActivity.start(mContext, huid);
        });
        tvCalendar.setOnClickListener(v -> {
            popup.dismiss();
            Intent intent = new Intent();
            intent.setClass(mContext, EcgHistoryOverride.class);
            intent.putExtra("huid", huid);
            startActivity(intent);
        });
        tvAbnormal.setOnClickListener(v -> {
            popup.dismiss();
            // WARNINGS stays in filterType for all later pages until the All entry sets it back to
            // null.
            filterType = "WARNINGS";
            loadFirstPage();
        });
        tvAll.setOnClickListener(v -> {
            popup.dismiss();
            filterType = null;
            loadFirstPage();
        });
    }


    @Subscribe
    public void onEvent(ConsentState state) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFirstPage();
            }
        });
    }

    /**
     * 打开指定数据
     *
     * @param position
     */
    void openEcgItem(int position) {
        // position is the adapter index passed by EcgListItemClickListener. A null row, or one
        // without a huid, only shows a toast.
        RealmPatientEcgObject data = adapter.getItems().get(position);
        if (data == null || TextUtils.isEmpty(data.getHuid())) {
            showToastMessage("数据无效！");
            return;
        }
        // Records whose huid equals their measure_time go to /ecg/showlocal. All others go to
        // /ecg/show with the result type and a read flag.
        if (TextUtils.equals(data.getHuid(), data.getMeasure_time())) {//本地心电
            Router.RouterCompanion.navigate("/ecg/showlocal", "huid", data.getHuid());
        } else {
            // isRead is false only for UNREAD, so a null read_type counts as read.
            boolean isRead = !TextUtils.equals(data.getRead_type(), "UNREAD");
            Router.RouterCompanion.build("/ecg/show")
                    .withString("huid", data.getHuid())
                    .withString("result_type", data.getResult_type())
                    .withBoolean("isRead", isRead)
                    .navigation();
        }
    }

    //收到发起心电事件
    @Subscribe
    public void onEvent(OnMeasureEcgEvent event) {
        // Starting a new measurement closes this list.
        finish();
    }


}

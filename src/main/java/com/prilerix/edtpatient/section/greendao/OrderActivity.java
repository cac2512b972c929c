/*
 * Hosts a three-step appointment order wizard built on a non-swipeable pager. onCreate binds the
 * views, starts an asynchronous province load and wires the pager, toolbar and the shared save
 * button. The button first carries the next-step listener; setupSubmitButton swaps in a submit
 * listener on the same view. Helper objects read and write the package-visible state here:
 * visitType, visitor, orderModel and the bound views.
 */
package com.prilerix.edtpatient.section.greendao;

import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.view.NoScrollViewPager;
import com.prilerix.framework_common.bean.green.ProvinceModel;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.RealmGreenDaoOrderModel;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;
import com.prilerix.framework_model.patient.chat.CallUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class OrderActivity extends EhcapBaseActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.iv_append_circle1)
    ImageView mIvAppendCircle1;
    @InjectView(R.id.iv_circle_1)
    RelativeLayout mIvCircle1;
    @InjectView(R.id.topbar_line1)
    ImageView mTopbarLine1;
    @InjectView(R.id.rl_topbar_1)
    RelativeLayout mRlTopbar1;
    @InjectView(R.id.tv_appendinfo_text_1)
    TextView mTvAppendinfoText1;
    @InjectView(R.id.iv_append_circle2)
    ImageView mIvAppendCircle2;
    @InjectView(R.id.iv_circle_2)
    RelativeLayout mIvCircle2;
    @InjectView(R.id.topbar_line2)
    ImageView mTopbarLine2;
    @InjectView(R.id.rl_topbar_2)
    RelativeLayout mRlTopbar2;
    @InjectView(R.id.tv_appendinfo_text_2)
    TextView mTvAppendinfoText2;
    @InjectView(R.id.iv_append_circle3)
    ImageView mIvAppendCircle3;
    @InjectView(R.id.iv_circle_3)
    RelativeLayout mIvCircle3;
    @InjectView(R.id.rl_topbar_3)
    RelativeLayout mRlTopbar3;
    @InjectView(R.id.tv_appendinfo_text_3)
    TextView mTvAppendinfoText3;
    @InjectView(R.id.rl_reg_topbar)
    RelativeLayout mRlRegTopbar;
    @InjectView(R.id.vp_appendInfo)
    NoScrollViewPager mVpAppendInfo;

    /**
     * Replaced by an empty list before each province request, so readers may see it empty until
     * the response arrives.
     */
    public List<ProvinceModel> provinces;

    /**
     * Taken from the intent extra "type" and copied into each new order model; it is null when the
     * extra is missing.
     */
    String visitType;
    /**
     * Set by the next-step listener from the second page before it is saved.
     */
    VisitorModel visitor;
    /**
     * Rebuilt from scratch each time the first page passes its checks.
     */
    RealmGreenDaoOrderModel orderModel;

    public String[] durationOptions = new String[]{"一周以内", "半个月以内", "一个月以内", "三个月以内"};
    public ArrayList<File> imageFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Must run before any bound field is touched by the setup calls below.
        ButterKnife.inject(this);
        visitType = getIntent().getStringExtra("type");
        // The request runs on the io scheduler and its result is handed to ProvinceSubscriber on
        // the main thread, so onCreate does not wait for it.
        loadProvinces();

        initView();
        setupViewPager();
        setupToolbar();
        initListener();
        // Runs after initView, which already set the same label, and is where the next-step
        // listener gets attached.
        setupNextButton();
        // Opens on the first page without a scroll animation.
        mVpAppendInfo.setCurrentItem(0, false);
    }

    private void loadProvinces() {
        provinces = new ArrayList<>();
        mApiService.getProvinces(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProvinceSubscriber(this));
    }

    /**
     * Assumes the factory's page at index 2 is a GreenDaoPage3; a different type would fail the
     * cast.
     */
    final void initThirdPage() {
        GreenDaoPage3 page3 = (GreenDaoPage3) GreenDaoPageFactory.getPage(2);
        page3.initData();
    }

    final void setupNextButton() {
        mBtPSelectSave.setText("下一步");
        // The input method service is fetched once here and handed to the listener, which uses it
        // to hide the keyboard on page 1.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mBtPSelectSave.setOnClickListener(new NextStepClickListener(this, inputMethodManager));
    }

    /**
     * Replaces the next-step listener on the same button, since a view keeps only one click
     * listener.
     */
    final void setupSubmitButton() {
        mBtPSelectSave.setOnClickListener(new OrderSubmitListener(this));
    }

    private void setupToolbar() {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("名医预约");
        mToolbarPatientDetail.setNavigationOnClickListener(new ToolbarNavigationListener(this));
    }

    private void setupViewPager() {
        mVpAppendInfo.setAdapter(new OrderPagerAdapter(this, getSupportFragmentManager()));
        // A limit of 3 is at least the two neighbours any of the three pages can have, so all
        // pages stay alive and keep their entered text while the user moves between steps.
        mVpAppendInfo.setOffscreenPageLimit(3);
    }

    /**
     * 添加监听
     */
    private void initListener() {
        mVpAppendInfo.addOnPageChangeListener(new OrderPageChangeListener(this));
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mTvEcgPatientDetail.setText("名医预约");
        mBtPSelectSave.setText("下一步");
        // Converts 60 dp to pixels for the current screen density before setting the width.
        mBtPSelectSave.setWidth(CallUtils.dpToPx(this, 60.0F));
    }

    @Override
    public void onClick(View v) {
        // Only the three step-circle ids switch pages, each jumping straight to its index without
        // animation; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_append_circle1:
                mVpAppendInfo.setCurrentItem(0, false);
                break;
            case R.id.iv_append_circle2:
                mVpAppendInfo.setCurrentItem(1, false);
                break;
            case R.id.iv_append_circle3:
                mVpAppendInfo.setCurrentItem(2, false);
                break;
        }
    }

    final void switchToPage(int position) {
        mVpAppendInfo.setCurrentItem(position, false);
    }

    final void hideKeyboard(InputMethodManager inputMethodManager) {
        // Skips hiding when the window's soft input mode is exactly the hidden state or no view
        // has focus, because the focused view's window token is needed for the call.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

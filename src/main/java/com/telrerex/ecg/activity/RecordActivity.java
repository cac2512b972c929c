/*
 * Hosts the ECG screens that bind a device and take a measurement. It inflates its layout, sets up
 * the toolbar, and hands the fl_fragment container to a BindDeviceFragmentController, passing
 * itself as the listener. The controller reports the active fragment back through currentFragment,
 * which switches the toolbar title between a measurement title and a device-binding title. The
 * patient arrives as a serialized UserInfo under the "info" extra; initIntent reads it and
 * getUserInfo exposes it. The controller is created in initView and first used in initData, so
 * initView must run before initData.
 */
package com.telrerex.ecg.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.ecg.R;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.framework_common.bean.user.UserInfo;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.telrerex.ecg.BindDeviceFragmentController;
import com.telrerex.ecg.BindDeviceFragmentListener;
import com.telrerex.ecg.fragment.RecordFragment;

/**
 * When the screen is opened by this route path instead of through actionStart, mUserInfo stays
 * null unless the caller adds an "info" extra, because getSerializableExtra returns null for a
 * missing key.
 */
@Route(path = "/measure/measure")
public class RecordActivity extends EhBase2Activity implements BindDeviceFragmentListener {
    public static final String DEVICE_ID = "deviceId";
    public static final String DEVICE_NAME = "deviceName";

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.fl_fragment)
    FrameLayout mFlFragment;
    private BindDeviceFragmentController mController;

    public UserInfo mUserInfo;

    /**
     * Also stores the boolean under "start"; this class itself reads back only "info".
     */
    public static void actionStart(Context context, UserInfo info, boolean isSearch) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("start", isSearch);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, UserInfo info) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("info", info);

        context.startActivity(intent);
    }

    View mCtvTitle;

    @Override
    public void initView() {
        super.initView();
        mCtvTitle = findViewById(R.id.title_view);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail, true);
        mTvEcgPatientDetail.setTextColor(getResources().getColor(R.color.black_light));
        mController = new BindDeviceFragmentController();
    }

    public static String[] fragmentTags = {
            "blue_index",
            "blue_search",
            "blue_find",
            "blue_bind",
            "blue_not_find"
    };


    @Override
    public void initIntent() {
        super.initIntent();
        // UNSPECIFIED lets the system pick the orientation, replacing any fixed value requested
        // earlier.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    public void initData() {
        super.initData();
        // Passing the activity as BindDeviceFragmentListener is what lets the controller call
        // currentFragment later.
        mController.attachView(mContext, R.id.fl_fragment, 0, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ecg_record;
    }

    @Override
    public void currentFragment(EventBusFragment fragment) {
        // Any fragment that is not a RecordFragment gets the binding title, and so does null,
        // since instanceof is false for null.
        if (fragment instanceof RecordFragment) {
            mTvEcgPatientDetail.setText("心电测量");
        } else {
            mTvEcgPatientDetail.setText("绑定设备");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // mController is null until initView has run, so an intent that arrives earlier is not
        // forwarded.
        if (mController != null)
            mController.onNewIntent(intent, false);
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the back press has already been handled, and may have finished the
        // activity, before the controller is queried.
        super.onBackPressed();
        if (mController != null) {
            mController.getCurrentFragment();
        }
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }
}

/*
 * Hosts the device-binding flow in the activity_ecg_record layout. initView sets up the toolbar
 * and title and creates a BindDeviceFragmentController. initData then attaches that controller
 * into the fl_fragment container, so it relies on initView having run first. Back presses and new
 * intents are passed on to the controller when it exists.
 */
package com.dalrelio.patient.section.equipment.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.dalrelio.patient.R;
import com.telrerex.ecg.BindDeviceFragmentController;

@Route(path = "/equipment/detail")
public class EquipmentNewActivity extends EhBase2Activity {


    /**
     * These fields are package-private so the generated EquipmentNewActivity$$ViewInjector in the
     * same package can assign them directly.
     */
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

    private BindDeviceFragmentController bindDeviceController;

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupToolbar(mToolbarPatientDetail, true);
        mTvEcgPatientDetail.setText("绑定设备");
        mTvEcgPatientDetail.setTextColor(this.getResources().getColor(R.color.black_light));
        // Created here and first used in initData; if initData ran without this, attachView would
        // throw a NullPointerException.
        bindDeviceController = new BindDeviceFragmentController();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ecg_record;
    }


    /**
     * 初始化操作
     */
    @Override
    public void initData() {
        super.initData();

        // The controller places its fragment inside the fl_fragment container bound above.
        bindDeviceController.attachView(mContext, R.id.fl_fragment, 1, null);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Guards against Back arriving before initView has created the controller.
        if (bindDeviceController != null) {
            bindDeviceController.getCurrentFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this existing activity is passed to the controller so it can
        // react without a new screen.
        if (bindDeviceController != null)
            bindDeviceController.onNewIntent(intent, true);
    }
}

/*
 * About screen reached at route /set/aboutus. It inflates its layout, binds the annotated views
 * and sets up the toolbar, then titles the header, shows a fixed version string and hides the
 * company text.
 */
package com.dalrelio.patient;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;

/**
 * 关于我们
 */
@Route(path = "/set/aboutus")
public class AboutUsActivity extends EhcapBaseActivity {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.iv_label)
    ImageView mIvLabel;
    @InjectView(R.id.tv_company)
    TextView mTvCompany;
    @InjectView(R.id.tv_version)
    TextView mTvVersion;
    @InjectView(R.id.ll_info)
    LinearLayout mLlInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("关于我们");
        // This view is not among the annotated fields, so it is looked up here. If the id is
        // absent from the layout, findViewById gives null, setText throws, and the catch only
        // prints the trace.
        TextView versionName = (TextView) findViewById(R.id.tv_aboutus_versionname);
        try {
            versionName.setText("1.0.0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvCompany.setVisibility(View.GONE);
    }

}

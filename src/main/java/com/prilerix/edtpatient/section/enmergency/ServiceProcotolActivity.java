/*
 * Shows the service protocol page in a WebView under a toolbar with a fixed title.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.ToolbarUtils;

public class ServiceProcotolActivity extends AppCompatActivity {

    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.webview_service_procotol)
    WebView mWebviewServiceProcotol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_procotol);
        // ButterKnife.inject has to follow setContentView, since the views it binds only exist
        // once the layout is set. It also has to come before the toolbar and WebView calls that
        // use those fields.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("急救服务声明");

        // initData runs last, so the WebView is already bound when loadUrl is called.
        initData();
    }

    private void initData() {
        mWebviewServiceProcotol.loadUrl("http://api.patient-service.example/agreements/green/");
    }
}

/*
 * Shows the common-questions web page under a styled toolbar. onCreate binds the views, styles the
 * status bar and toolbar, and calls loadWebPage, which configures the WebView and keeps its
 * WebSettings in a field. onResume and onPause then switch JavaScript on and off through that
 * field, so scripts run only while the screen is in the foreground.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;

public class NormalProblemActivity extends EhcapBaseActivity {
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.wv_normal_problem)
    WebView mWvNormalProblem;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    private String url;
    /**
     * Set in loadWebPage during onCreate; onResume and onPause dereference it, so onCreate must
     * run first.
     */
    private WebSettings settings;

    @Override
    protected void onResume() {
        super.onResume();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_problem);
        ButterKnife.inject(this);
        setFitSystemForTheme(true, "#01f9faff");
        StatusBarHelper.setLightStatusBar(mContext, true);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        ToolbarUtils.setBackIconColor(this, R.color.black_light);
        ToolbarUtils.applyDefaultToolbarStyle(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("常见问题");
        mTvEcgPatientDetail.setTextColor(getResources().getColor(R.color.black_light));
        loadWebPage();
    }

    private void loadWebPage() {
        // The address goes through EhcPatientApplication.serverUrl before use; an empty result
        // skips loading below.
        url = EhcPatientApplication.serverUrl("http://api.sampleapp.example/faqs/"); //给我们的出现的问题页面URL链接
        settings = mWvNormalProblem.getSettings();
        settings.setBuiltInZoomControls(true);//设置支持缩放
        settings.setAllowFileAccess(false);
        settings.setTextZoom(100);
        // Cached copies are served even when stale, and the network is used only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWvNormalProblem.setWebChromeClient(new WebChromeClient());
        mWvNormalProblem.setWebViewClient(new ProblemWebViewClient(this));
        // With an empty URL the WebView stays blank but keeps the settings and clients set above.
        if (!TextUtils.isEmpty(url)) {
            mWvNormalProblem.loadUrl(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        settings.setJavaScriptEnabled(false);
    }
}

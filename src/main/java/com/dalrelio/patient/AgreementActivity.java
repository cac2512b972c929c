/*
 * Agreement screen at route /set/agreement that shows a web page in a WebView. onCreate inflates
 * the layout and binds the views. initToolbar then makes the toolbar the action bar, with an up
 * arrow that goes back. Finally initData loads the page.
 */
package com.dalrelio.patient;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.EhcPatientApplication;

/**
 * 用户协议
 */
@Route(path = "/set/agreement")
public class AgreementActivity extends AppCompatActivity {

    @InjectView(R.id.toolbar_p_contract)
    Toolbar toolbarPContract;
    @InjectView(R.id.tv_p_contract)
    TextView tvPContract;
    @InjectView(R.id.wv_agreement)
    WebView mWvAgreement;
    @InjectView(R.id.tv_p_right)
    TextView tvPRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.inject(this);
        initToolbar();
        initData();
    }

    private void initToolbar() {
        // The title is cleared before setSupportActionBar, so the toolbar shows no default title.
        toolbarPContract.setTitle("");
        setSupportActionBar(toolbarPContract); //设置toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvPContract.setTextColor(Color.parseColor("#ffffff"));
        toolbarPContract.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initData() {

        String url = getIntent().getStringExtra("url");
        // An empty or missing "url" extra falls back to the fixed agreement address. Both cases
        // pass through EhcPatientApplication.serverUrl before loading.
        if (!TextUtils.isEmpty(url)){
            mWvAgreement.loadUrl(EhcPatientApplication.serverUrl(url));
        }else {
            mWvAgreement.loadUrl(EhcPatientApplication.serverUrl("http://api.company.example/agreements/patient/dx/"));
        }
    }
}

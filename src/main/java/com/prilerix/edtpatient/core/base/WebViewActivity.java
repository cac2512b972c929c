/*
 * Shows a web page in a WebView under a toolbar title; both the page and the title come from the
 * intent that start() builds. initIntent must run before initView and initData, since both read
 * the fields it sets. initView sets up the toolbar and the WebView. initData loads the URL or,
 * when there is none, shows the no-data text instead. The Back key walks back through the WebView
 * history before it leaves the screen.
 */
package com.prilerix.edtpatient.core.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;

import org.greenrobot.eventbus.EventBus;

/**
 * webview
 */
public class WebViewActivity extends EhBaseActivity {

    /**
     * Null when the intent has no "url" extra; initData treats null and empty the same way.
     */
    public String mUrl;
    public String mTitle;

    @InjectView(R.id.iv_collection)

    public ImageView mIvCollection;

    @InjectView(R.id.toolbar_p_contract)
    Toolbar mToolbarPContract;
    @InjectView(R.id.tv_p_contract)
    TextView mTvPContract;
    @InjectView(R.id.tv_p_right)
    TextView mTvPRight;
    @InjectView(R.id.wv_agreement)
    WebView mWvAgreement;
    @InjectView(R.id.tv_no_data)
    public TextView mTvNoData;
    @InjectView(R.id.iv_share)
    public ImageView mIvShare;
    @InjectView(R.id.pb_load)
    ProgressBar mPbLoad;

    /**
     * Extras use the keys "title" and "url", which initIntent reads. Pass an activity context,
     * because FLAG_ACTIVITY_NEW_TASK is not set.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private void initToolbar() {
        // Clears the toolbar's own title, so only mTvPContract shows the caption.
        mToolbarPContract.setTitle("");
        setSupportActionBar(mToolbarPContract);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTvPContract.setTextColor(Color.parseColor("#ffffff"));
        mToolbarPContract.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void initWebView() {
        mWvAgreement.setWebViewClient(new WebViewUrlClient(this));
        mWvAgreement.setWebChromeClient(new WebViewProgressClient(this));
        // With the wide viewport on, the page's viewport meta tag sets the layout width. Zoom is
        // supported, but the built-in zoom controls stay off.
        mWvAgreement.getSettings().setUseWideViewPort(true);
        // 内建缩放工具
        mWvAgreement.getSettings().setBuiltInZoomControls(false);
        // 设置支持缩放
        mWvAgreement.getSettings().setSupportZoom(true);
        // 允许访问文件
        mWvAgreement.getSettings().setAllowFileAccess(true);
        // 打开DOM存储与JS支持
        mWvAgreement.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are on for the page. With LOAD_NO_CACHE set below, each load
        // comes from the network, not from the cache.
        mWvAgreement.getSettings().setJavaScriptEnabled(true);
        // 启用应用缓存
        mWvAgreement.getSettings().setAppCacheEnabled(true);
        // 不保存表单数据
        mWvAgreement.getSettings().setSaveFormData(false);
        // 设置是否保存历史密码
        mWvAgreement.getSettings().setSavePassword(false);
        // 不使用缓存
        mWvAgreement.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvAgreement.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void initData() {
        super.initData();
        // Exactly one of the WebView and mTvNoData is visible after this; for example, a null URL
        // hides the WebView and shows the no-data text.
        if (!TextUtils.isEmpty(mUrl)) {
            mWvAgreement.loadUrl(mUrl);
            mWvAgreement.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
        } else {
            mWvAgreement.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void initIntent() {
        super.initIntent();
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        super.initView();
        initToolbar();
        if (!TextUtils.isEmpty(mTitle)) {
            mTvPContract.setText(mTitle);
        } else {
            // Fallback caption used when the intent carries no title or an empty one.
            mTvPContract.setText("标题");
        }
        mTvPContract.setTextColor(Color.parseColor("#ffffff"));
        initWebView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed while the WebView has history, so each press steps one page back;
            // on the first page, the activity handles the key.
            if (mWvAgreement.canGoBack()) {
                mWvAgreement.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }
}

/*
 * ButterKnife view binder for WebViewActivity. inject looks up each view by its id in the given
 * source and casts it to the field's type. reset sets the same eight fields back to null.
 */
package com.prilerix.edtpatient.core.base;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class WebViewActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, WebViewActivity target, Object source) {
      // findRequiredView fails, naming the quoted field, when the id is absent from the layout, so
      // a layout that lacks one of these ids fails as soon as the views are bound.
      target.mToolbarPContract = (Toolbar)finder.findRequiredView(source, R.id.toolbar_p_contract, "field \'mToolbarPContract\'");
      target.mTvPContract = (TextView)finder.findRequiredView(source, R.id.tv_p_contract, "field \'mTvPContract\'");
      target.mTvPRight = (TextView)finder.findRequiredView(source, R.id.tv_p_right, "field \'mTvPRight\'");
      target.mWvAgreement = (WebView)finder.findRequiredView(source, R.id.wv_agreement, "field \'mWvAgreement\'");
      target.mTvNoData = (TextView)finder.findRequiredView(source, R.id.tv_no_data, "field \'mTvNoData\'");
      target.mIvCollection = (ImageView)finder.findRequiredView(source, R.id.iv_collection, "field \'mIvCollection\'");
      target.mIvShare = (ImageView)finder.findRequiredView(source, R.id.iv_share, "field \'mIvShare\'");
      target.mPbLoad = (ProgressBar)finder.findRequiredView(source, R.id.pb_load, "field \'mPbLoad\'");
   }

   public static void reset(WebViewActivity target) {
      // Keep this list in step with inject, so every field bound there is cleared here.
      target.mToolbarPContract = null;
      target.mTvPContract = null;
      target.mTvPRight = null;
      target.mWvAgreement = null;
      target.mTvNoData = null;
      target.mIvCollection = null;
      target.mIvShare = null;
      target.mPbLoad = null;
   }
}

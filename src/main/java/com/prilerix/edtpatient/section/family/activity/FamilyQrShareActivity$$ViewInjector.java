/*
 * Binds FamilyQrShareActivity's title bar, hint text, share row and QR image to its fields, and
 * reset nulls them again.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class FamilyQrShareActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyQrShareActivity target, Object source) {
    View view;
    // The imported R here is com.dalrelio.patient.R, so only ctv_title resolves through it. The
    // other three ids are qualified with com.prilerix.edtpatient.R, matching the field
    // annotations.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_share, "field 'mLlShare'");
    target.mLlShare = (LinearLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_qrcode, "field 'mIvQrcode'");
    target.mIvQrcode = (ImageView) view;
  }

  public static void reset(FamilyQrShareActivity target) {
    target.mCtvTitle = null;
    target.mTvHint = null;
    target.mLlShare = null;
    target.mIvQrcode = null;
  }
}

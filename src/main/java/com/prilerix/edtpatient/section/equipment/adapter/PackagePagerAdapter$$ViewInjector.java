/*
 * Assigns the package card image and the package date text of a PackagePagerAdapter from views
 * found by id in source, and reset nulls both fields.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class PackagePagerAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PackagePagerAdapter target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so source must contain both ids for injection
    // to finish.
    view = finder.findRequiredView(source, R.id.iv_package_card, "field 'mIvPackageCard'");
    target.mIvPackageCard = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_package_date, "field 'mTvPackageDate'");
    target.mTvPackageDate = (TextView) view;
  }

  public static void reset(PackagePagerAdapter target) {
    target.mIvPackageCard = null;
    target.mTvPackageDate = null;
  }
}

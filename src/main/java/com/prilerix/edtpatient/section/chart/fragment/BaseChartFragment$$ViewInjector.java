/*
 * Binds the five views of the chart layout into BaseChartFragment's public fields and clears them
 * again. ButterKnife.inject in the fragment's onCreateView reaches inject, and ButterKnife.reset
 * in onDestroyView reaches reset. findRequiredView throws when an id is absent from the inflated
 * view, naming the field in its message, so the layout must hold all five ids.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.widget.CanTouchBarChart;

public class BaseChartFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseChartFragment target, Object source) {
    target.mLcData = (CanTouchBarChart) finder.findRequiredView(source, R.id.lc_data, "field 'mLcData'");
    target.mLvOption = (ListView) finder.findRequiredView(source, R.id.lv_option, "field 'mLvOption'");
    target.mTvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mIvNext = (ImageView) finder.findRequiredView(source, R.id.iv_next, "field 'mIvNext'");
    target.mIvLast = (ImageView) finder.findRequiredView(source, R.id.iv_last, "field 'mIvLast'");
  }

  public static void reset(BaseChartFragment target) {
    target.mLcData = null;
    target.mLvOption = null;
    target.mTvDate = null;
    target.mIvNext = null;
    target.mIvLast = null;
  }
}

/*
 * Quarter view: a 12-slot window with step 7, moved by 12 slots per arrow tap, x values labelled
 * in weeks through WeekAxisFormatter, and the period text refreshed by updateQuarterDescription.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;

/**
 * 季统计
 */
public class QuarterChartFragment extends StatChartFragment {

  /**
   * 跳转到上一季
   */
  @Override
  public void onPreviousPeriod() {
    super.onPreviousPeriod();
    shiftBackward();
  }


  /**
   * 跳转到下一季
   */
  @Override
  public void onNextPeriod() {
    super.onNextPeriod();
    shiftForward();
  }

  @Override
  public void updatePeriodLabel() {
    updateQuarterDescription();
  }

  @Override
  public void configureDescription(Description desc) {
    super.configureDescription(desc);
    // The first text comes from rangeEnd, which initView has set to 12 before initData styles the
    // chart, so it shows 第1季; later updates use periodOffset instead.
    desc.setText("第" + (rangeEnd / 12) + "季");
  }

  @Override
  public void initView() {
    super.initView();
    initQuarterRange();
  }

  /**
   * 描述按周来即可
   */
  @Override
  public void configureXAxis(XAxis xAxis) {
    super.configureXAxis(xAxis);
    xAxis.setValueFormatter(new WeekAxisFormatter(this));
  }
}

/*
 * Month view of the stat chart: initView sets a 30-slot window with step 1, the arrows move it by
 * 30 slots through shiftForward and shiftBackward, and the description shows 第N月 from
 * periodOffset.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import com.github.mikephil.charting.components.Description;

import java.util.List;

/**
 * 月统计
 */
public class MonthChartFragment extends StatChartFragment {

    /**
     * 跳转到上一个月
     */
    @Override
    public void onPreviousPeriod() {
        super.onPreviousPeriod();
        shiftBackward();
    }


    /**
     * 跳转到下一个月
     */
    @Override
    public void onNextPeriod() {
        super.onNextPeriod();
        shiftForward();
    }

    @Override
    public void updatePeriodLabel() {
        updateMonthDescription();
    }

    /**
     * 配置描述
     */
    @Override
    public void configureDescription(Description desc) {
        super.configureDescription(desc);
        desc.setText("第" + (periodOffset + 1) + "月");
    }

    /**
     * 按天统计的时候一整个月，X轴的坐标太多，都展示出来的话，看不清label
     */
    @Override
    public void updateXAxisLabels(List<String> labels) {
        // E.g. 30 daily labels give 15 axis labels, and an odd count such as 31 rounds down to 15.
        mLcData.getXAxis().setLabelCount(labels.size()/2);
    }

    /**
     * 初始化月统计区间
     */
    @Override
    public void initView() {
        super.initView();
        initMonthRange();
    }

}

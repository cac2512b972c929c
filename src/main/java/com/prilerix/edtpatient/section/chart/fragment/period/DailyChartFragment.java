/*
 * Shows one calendar month of daily statistics: initView sets the range to the current month with
 * DAILY buckets and a step of one month, previous and next call the base handler and then shift
 * the range, and each loaded result retitles the chart with the year and month of startDate.
 */
package com.prilerix.edtpatient.section.chart.fragment.period;

import com.prilerix.framework_common.util.DateUtil;
import com.github.mikephil.charting.components.XAxis;

import java.util.Date;
import java.util.List;

public class DailyChartFragment extends PeriodChartFragment {

    @Override
    public void onPreviousPeriod() {
        super.onPreviousPeriod();
        shiftBackward();
    }

    @Override
    public void onNextPeriod() {
        super.onNextPeriod();
        shiftForward();
    }

    @Override
    public void animateChart() {
        super.animateChart();
        Date startDate = DateUtil.parse(this.startDate, "yyyy-MM-dd");
        // The modulo turns a getMonth result of 12 into 0, which the ternary shows as 12; results
        // 1 through 11 pass through unchanged.
        int month = DateUtil.getMonth(startDate) % 12;
        int year = DateUtil.getYear(startDate);
        mLcData.getDescription().setText(year + "年" + (month == 0 ? 12 : month) + "月");
    }

    @Override
    public void configureDescription(com.github.mikephil.charting.components.Description description) {
        super.configureDescription(description);
        int month = DateUtil.getMonth(new Date()) % 12;
        description.setText(DateUtil.getYear(new Date()) + "年" + (month == 0 ? 12 : month) + "月");
    }

    /**
     * About a quarter of the labels are shown; integer division turns 31 labels into a count of 7.
     */
    @Override
    public void updateXAxisLabels(List<String> labels) {
        //x轴对应显示个数
        mLcData.getXAxis().setLabelCount(labels.size() / 4);
    }

    @Override
    public void initView() {
        super.initView();
        startDate = DateUtil.format(DateUtil.getMonthStart());
        endDate = DateUtil.format(DateUtil.getMonthEnd());
        periodType = "DAILY";
        step = 1;
    }

    @Override
    public void configureXAxis(XAxis xAxis) {
        xAxis.setValueFormatter(new DailyAxisFormatter(this));
    }
}

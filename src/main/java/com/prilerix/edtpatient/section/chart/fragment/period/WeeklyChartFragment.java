/*
 * Shows one week of daily statistics: initView sets the range to the current week with DAILY
 * buckets and a step of one, and the shift methods replace the monthly ones with week arithmetic
 * while keeping the same direction and periodOffset rules. Each loaded result retitles the chart
 * with the year and week number of startDate, one X label is drawn per entry, and bars are
 * narrowed to 0.2 of a slot.
 */
package com.prilerix.edtpatient.section.chart.fragment.period;

import com.prilerix.framework_common.util.DateUtil;
import com.github.mikephil.charting.components.XAxis;

import java.util.Date;
import java.util.List;

public class WeeklyChartFragment extends PeriodChartFragment {

    @Override
    public void shiftBackward() {
        // Both ends move back by step weeks; unlike the monthly base, the end is not snapped to a
        // month's last day.
        direction = 1;
        Date startDate = DateUtil.parse(this.startDate, "yyyy-MM-dd");
        this.startDate = DateUtil.format(DateUtil.addWeeks(-step, startDate));

        Date endDate = DateUtil.parse(this.endDate, "yyyy-MM-dd");
        this.endDate = DateUtil.format(DateUtil.addWeeks(-step, endDate));

        requestData();
    }

    @Override
    public void shiftForward() {
        // As in the base class, a forward shift is made only while periodOffset is 0 or more.
        if (periodOffset >= 0) {
            direction = 2;
            Date startDate = DateUtil.parse(this.startDate, "yyyy-MM-dd");
            this.startDate = DateUtil.format(DateUtil.addWeeks(step,startDate));

            Date endDate = DateUtil.parse(this.endDate, "yyyy-MM-dd");
            this.endDate = DateUtil.format(DateUtil.addWeeks(step,endDate));

            requestData();
        }
    }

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
        int year = DateUtil.getYear(startDate);
        int week = DateUtil.getWeekOfYear(startDate);
        mLcData.getDescription().setText(year + "年" + week + "周");
    }

    @Override
    public void configureDescription(com.github.mikephil.charting.components.Description description) {
        super.configureDescription(description);
        description.setText(DateUtil.getYear(new Date()) + "年" + DateUtil.getWeekOfYear(new Date
                ()) + "周");
    }

    /**
     * Every label is shown, so a seven-day week gives a label count of 7.
     */
    @Override
    public void updateXAxisLabels(List<String> labels) {
        //x轴对应显示个数
        mLcData.getXAxis().setLabelCount(labels.size());
    }

    @Override
    public void initView() {
        super.initView();
        startDate = DateUtil.format(DateUtil.getWeekStart());
        endDate = DateUtil.format(DateUtil.getWeekEnd());
        periodType = "DAILY";
        step = 1;
    }

    @Override
    public void configureXAxis(XAxis xAxis) {
        xAxis.setValueFormatter(new WeeklyAxisFormatter(this));
    }

    /**
     * 设置柱状图宽度
     * @param barDataSet
     */
    @Override
    public void applyBarWidth(com.github.mikephil.charting.data.BarData barDataSet) {
        barDataSet.setBarWidth(0.2f);
    }
}

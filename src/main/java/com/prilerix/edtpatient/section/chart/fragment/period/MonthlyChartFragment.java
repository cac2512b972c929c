/*
 * Shows one year of monthly statistics: initView sets the range from the start to the end of the
 * current year with MONTHLY buckets and a step of 12 months, so each previous or next press moves
 * a whole year, and each loaded result retitles the chart with the year of startDate.
 */
package com.prilerix.edtpatient.section.chart.fragment.period;

import com.prilerix.framework_common.util.DateUtil;
import com.github.mikephil.charting.components.XAxis;

import java.util.Date;
import java.util.List;

/**
 * 月报表格
 */

public class MonthlyChartFragment extends PeriodChartFragment {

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
        mLcData.getDescription().setText(year + "年");
    }

    @Override
    public void configureDescription(com.github.mikephil.charting.components.Description description) {
        super.configureDescription(description);
        description.setText(DateUtil.getYear(new Date()) + "年");

    }

    /**
     * Half the labels are shown, so 12 month labels give a count of 6.
     */
    @Override
    public void updateXAxisLabels(List<String> labels) {
        mLcData.getXAxis().setLabelCount(labels.size() / 2);
    }

    @Override
    public void initView() {
        super.initView();
        // Passing the same year twice gives a range of exactly one calendar year.
        setDateRange(DateUtil.getYear(new Date()), DateUtil.getYear(new Date()));
        periodType = "MONTHLY";
        step = 12;
    }


    @Override
    public void configureXAxis(XAxis xAxis) {
        super.configureXAxis(xAxis);
        xAxis.setValueFormatter(new MonthlyAxisFormatter(this));
    }
}

/*
 * Year view of the statistic chart: previous and next call the base handler and then shift the
 * range, the description reads 第N年 where N is periodOffset + 1, and MonthAxisFormatter labels the
 * X axis.
 */
package com.prilerix.edtpatient.section.chart.fragment;

public class YearChartFragment extends StatChartFragment {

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
        updateYearDescription();
    }

    @Override
    public void configureDescription(com.github.mikephil.charting.components.Description description) {
        super.configureDescription(description);
        // periodOffset 0 gives 第1年 and 2 gives 第3年.
        description.setText("第" + (periodOffset + 1) + "年");
    }

    @Override
    public void initView() {
        super.initView();
        initYearRange();
    }

    @Override
    public void configureXAxis(com.github.mikephil.charting.components.XAxis xAxis) {
        super.configureXAxis(xAxis);
        xAxis.setValueFormatter(new MonthAxisFormatter(this));
    }
}

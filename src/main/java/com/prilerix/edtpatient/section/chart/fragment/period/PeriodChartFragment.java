/*
 * Base for the daily, weekly and monthly ECG statistic charts: it keeps a date range as yyyy-MM-dd
 * strings, asks EcgStatPresenter for statistics over it and draws the returned EcgStatBean in
 * showStat. A shift records direction, rewrites startDate and endDate and requests data; only when
 * showStat runs does animateChart apply direction to periodOffset and set the arrows. initView
 * must run before initData so huid and the range exist for the first request.
 */
package com.prilerix.edtpatient.section.chart.fragment.period;

import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.section.chart.PatientChartActivity;
import com.prilerix.edtpatient.section.chart.fragment.BaseChartFragment;
import com.prilerix.edtpatient.section.chart.fragment.RecentChartActivity;
import com.prilerix.edtpatient.section.chart.stat.EcgStatPresenter;
import com.prilerix.edtpatient.section.chart.stat.EcgStatView;
import com.prilerix.framework_common.bean.ecg.EcgStatBean;
import com.prilerix.framework_common.util.DateUtil;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PeriodChartFragment extends BaseChartFragment implements EcgStatView {

    private EcgStatPresenter presenter;

    /**
     * 开始日期
     */
    public String startDate;
    /**
     * 截止日期
     */
    public String endDate;
    /**
     * 参数类型
     */
    public String periodType;
    /**
     * Size of one shift, counted in months here and in weeks by the weekly subclass.
     */
    public int step;
    public HashMap<Integer, String> indexLabels = new HashMap<>();

    @Override
    public void requestData() {
        presenter.loadStatByRange(huid, startDate, endDate, periodType);
    }

    @Override
    public void shiftBackward() {
        // direction 1 marks a step back; periodOffset grows by one only once the data arrives.
        direction = 1;
        Date startDate = DateUtil.parse(this.startDate, "yyyy-MM-dd");
        this.startDate = DateUtil.format(DateUtil.addMonths(-step, startDate));

        Date endDate = DateUtil.parse(this.endDate, "yyyy-MM-dd");
        // The end is moved back and then snapped to the last day of its month, so a month range
        // ends on that month's last day whatever day addMonths lands on.
        this.endDate = DateUtil.format(DateUtil.lastDayOfMonth(DateUtil.addMonths(-step,
                endDate)));

        requestData();
    }

    /**
     * 后移
     */
    @Override
    public void shiftForward() {
        // A forward shift is made only while periodOffset is 0 or more, and the end date is moved
        // without snapping.
        if (periodOffset >= 0) {
            direction = 2;
            Date startDate = DateUtil.parse(this.startDate, "yyyy-MM-dd");
            this.startDate = DateUtil.format(DateUtil.addMonths(step, startDate));

            Date endDate = DateUtil.parse(this.endDate, "yyyy-MM-dd");
            this.endDate = DateUtil.format(DateUtil.addMonths(step, endDate));

            requestData();
        }
    }


    public void animateChart() {
        if (direction == 1) {
            periodOffset += 1;
        } else if (direction == 2) {
            periodOffset -= 1;
        }
        // periodOffset counts periods back from the starting one: at 0 or below the next arrow is
        // hidden, so one step back (offset 1) shows both arrows and a step forward returns to 0.
        if (periodOffset <= 0) {
            mIvLast.setVisibility(View.VISIBLE);
            mIvNext.setVisibility(View.GONE);
        } else {
            mIvNext.setVisibility(View.VISIBLE);
            mIvLast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStat(EcgStatBean stat) {
        this.stat = stat;
        removeUnnamedSeries(stat.getSeries());
        adapter.setType(1);
        adapter.setItems(stat.getSeries());
        animateChart();

        String firstDate = stat.getFirst_date();
        String lastDate = stat.getLast_date();

        // Missing first or last dates show as ~, so an empty result reads ~ - ~.
        firstDate = TextUtils.isEmpty(firstDate) ? "~" : firstDate;
        lastDate = TextUtils.isEmpty(lastDate) ? "~" : lastDate;

        mTvDate.setText(firstDate + " - " + lastDate);
        showChart();
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new EcgStatPresenter(mContext, mApiService);
        presenter.attachView(this);
        presenter.loadStatByRange(huid, startDate, endDate, periodType);
    }

    @Override
    public void initView() {
        super.initView();
        // Host is RecentChartActivity or PatientChartActivity (its second page); huid is read here
        // so later requests carry it.
        huid = mContext instanceof RecentChartActivity ? ((RecentChartActivity) mContext).huid : ((PatientChartActivity) mContext).huid;
    }

    @Override
    public void addBarEntry(List<String> xAxisLabels, int indexXSeries, ArrayList<BarEntry> barEntries, List<String> seriesValues, int indexSeries) {
        // x is the series index and y its value parsed with Integer.valueOf, so a non-integer
        // string such as 3.5 throws NumberFormatException.
        barEntries.add(new BarEntry(indexSeries, Integer.valueOf(seriesValues.get(indexSeries))));
    }

    public void setDateRange(int startYear, int endYear) {
        startDate = DateUtil.format(DateUtil.getYearStart(startYear));
        endDate = DateUtil.format(DateUtil.getYearEnd(endYear));
    }
}

/*
 * Connects the base chart to EcgStatPresenter: initData creates and attaches the presenter and
 * loads the first window, requestData reloads after each arrow shift, and showStat takes the
 * result, fills the series list, refreshes the period label and date range, and draws the chart.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.text.TextUtils;

import com.prilerix.edtpatient.section.chart.PatientChartActivity;
import com.prilerix.edtpatient.section.chart.stat.EcgStatPresenter;
import com.prilerix.edtpatient.section.chart.stat.EcgStatView;
import com.prilerix.framework_common.bean.ecg.EcgStatBean;

public class StatChartFragment extends BaseChartFragment implements EcgStatView {
    private EcgStatPresenter presenter;

    @Override
    public void requestData() {
        presenter.loadStatByPeriod(huid, rangeStart, rangeEnd, rangeStep);
    }

    public void updatePeriodLabel() {

    }

    @Override
    public void showStat(EcgStatBean response) {
        stat = response;
        // Unnamed series are dropped before the adapter receives them, so list positions match the
        // series indices showChart selects by.
        removeUnnamedSeries(stat.getSeries());
        adapter.setType(1);
        adapter.setItems(this.stat.getSeries());
        updatePeriodLabel();
        String firstTime = response.getFirst_date();
        String lastTime = response.getLast_date();
        // A missing first or last date is shown as ~, so the label always reads first - last.
        if (TextUtils.isEmpty(firstTime)) {
            firstTime = "~";
        }
        if (TextUtils.isEmpty(lastTime)) {
            lastTime = "~";
        }
        mTvDate.setText(firstTime + " - " + lastTime);
        showChart();
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        super.initData();
        presenter = new EcgStatPresenter(mContext, mApiService);
        presenter.attachView(this);
        // Loads once the presenter is attached; the range fields were set earlier by the
        // subclass's initView during onCreateView.
        presenter.loadStatByPeriod(huid, rangeStart, rangeEnd, rangeStep);
    }

    /**
     * 获取huid
     */
    @Override
    public void initView() {
        super.initView();
        // The host activity must be a PatientChartActivity, otherwise this cast throws
        // ClassCastException.
        huid = ((PatientChartActivity) mContext).huid;
    }
}

/*
 * Turns TradesStatsBean rows into chart input: setSeries keeps the rows in data, builds one named
 * series of their amounts as strings, then calls setXLabels to copy each row's label in the same
 * order, so series values and labels line up index by index.
 */
package com.prilerix.framework_common.bean.seller;

import com.prilerix.framework_common.bean.ecg.EcgStatSeriesBean;

import java.util.ArrayList;
import java.util.List;

public class TradesParentStatsBean {
    private List<String> labels;
    private List<EcgStatSeriesBean> series;

    public List<String> getLabels() {
        return labels;
    }

    public List<EcgStatSeriesBean> getSeries() {
        return series;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Example: rows with amounts 12.5 and 0.0 labelled A and B give one series with data ["12.5",
     * "0.0"] and labels [A, B]; a null or empty list leaves series empty and labels unchanged,
     * since setXLabels is then skipped.
     */
    public void setSeries(List<TradesStatsBean> list) {
        data = list;
        this.series = new ArrayList<>();
        EcgStatSeriesBean bean3 = new EcgStatSeriesBean();
        bean3.setName("收入统计");
        List<String> ecgStatList3 = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TradesStatsBean bean : list) {
                ecgStatList3.add(bean.getAmount() + "");
            }
            bean3.setData(ecgStatList3);
            series.add(bean3);
            setXLabels();
        }
    }

    /**
     * Only setSeries assigns this; calling setXLabels before setSeries therefore sets labels to an
     * empty list.
     */
    private List<TradesStatsBean> data;

    public void setXLabels() {
        List<String> list = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            setLabels(list);
            return;
        }
        for (TradesStatsBean bean : data) {
            list.add(bean.getLabel());
        }
        setLabels(list);
    }
}

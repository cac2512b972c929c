/*
 * Holds ECG statistics for a date range: first and last date strings, a list of labels and a list
 * of EcgStatSeriesBean series, all with plain accessors. The setters store the given list objects
 * and the getters return them, so callers share the same lists.
 */
package com.prilerix.framework_common.bean.ecg;

import java.util.List;

public class EcgStatBean {

    private String first_date;
    private String last_date;
    private List<String> labels;
    private List<EcgStatSeriesBean> series;

    public String getFirst_date() {
        return first_date;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getLast_date() {
        return last_date;
    }

    public List<EcgStatSeriesBean> getSeries() {
        return series;
    }

    public void setFirst_date(String first_date) {
        this.first_date = first_date;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }

    public void setSeries(List<EcgStatSeriesBean> series) {
        this.series = series;
    }
}

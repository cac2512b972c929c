package com.prilerix.framework_common.bean.ecg;

import java.util.List;

/** One named series of a statistics chart: its values and their total. */
public class EcgStatSeriesBean {
    private String name;
    private List<String> data;
    private int total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

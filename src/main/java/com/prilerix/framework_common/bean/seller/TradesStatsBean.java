/*
 * Describes one point of income statistics: a double amount, a label and an int total. The static
 * getXLables and getYData walk a list in the same order, so their outputs are parallel, with index
 * i of the labels matching index i of the amounts.
 */
package com.prilerix.framework_common.bean.seller;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生收入统计
 */

public class TradesStatsBean {
    private double amount;
    private String label;
    private int total;

    /**
     * A null or empty list returns a new empty list, never null; labels keep the input order.
     */
    public static List<String> getXLables(List<TradesStatsBean> list) {
        List<String> labels = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TradesStatsBean bean : list) {
                labels.add(bean.getLabel());
            }
        }
        return labels;
    }

    /**
     * Example: rows with amounts 3.0 and 4.5 yield [3.0, 4.5] as boxed Doubles; a null or empty
     * list yields an empty list.
     */
    public static List<Double> getYData(List<TradesStatsBean> list) {
        List<Double> data = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TradesStatsBean bean : list) {
                data.add(bean.getAmount());
            }
        }
        return data;
    }

    public double getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }

    public int getTotal() {
        return total;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

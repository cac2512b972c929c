package com.prilerix.framework_common.bean;

import java.util.List;

/** One page of a list reply: total count and the results. */
public class PageBean<T> {
    private int count;
    private List<T> results;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getResults() {
        return results;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }
}

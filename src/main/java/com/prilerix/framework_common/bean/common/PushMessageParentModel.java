package com.prilerix.framework_common.bean.common;

import java.util.List;

/** One page of the server's push messages. */
public class PushMessageParentModel {
    private int count;
    private List<PushMessageModel> results;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PushMessageModel> getResults() {
        return results;
    }

    public void setResults(List<PushMessageModel> results) {
        this.results = results;
    }
}

package com.prilerix.framework_model.patient.bean.visit;

import com.prilerix.framework_common.bean.common.VisitModel;

import java.util.List;

/**
 * One page of visits/ (count and results).
 */
public class VisitSubBean {

    private int count;
    private List<VisitModel> results;

    public List<VisitModel> getResults() {
        return results;
    }
}

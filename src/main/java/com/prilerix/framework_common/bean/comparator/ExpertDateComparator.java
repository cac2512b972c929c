package com.prilerix.framework_common.bean.comparator;

import com.prilerix.framework_common.bean.green.ExpertDateBean;

import java.util.Comparator;

public class ExpertDateComparator implements Comparator<ExpertDateBean> {
    @Override
    public int compare(ExpertDateBean arg0, ExpertDateBean arg1) {
        return (arg0.getIndex() > arg1.getIndex()) ? 1 : (arg0.getIndex() < arg1.getIndex()) ? -1 : 0;
    }
}

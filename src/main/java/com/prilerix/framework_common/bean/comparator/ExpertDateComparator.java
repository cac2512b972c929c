/*
 * Sorts ExpertDateBean values by ascending getIndex(), so index 1 comes before index 3, and equal
 * indexes compare as 0.
 */
package com.prilerix.framework_common.bean.comparator;

import com.prilerix.framework_common.bean.green.ExpertDateBean;

import java.util.Comparator;

public class ExpertDateComparator implements Comparator<ExpertDateBean> {
    @Override
    public int compare(ExpertDateBean lhs, ExpertDateBean rhs) {
        // The indexes are compared instead of subtracted, so very large or very negative indexes
        // cannot overflow into the wrong sign.
        return (lhs.getIndex() > rhs.getIndex()) ? 1 : (lhs.getIndex() < rhs.getIndex()) ? -1 : 0;
    }
}

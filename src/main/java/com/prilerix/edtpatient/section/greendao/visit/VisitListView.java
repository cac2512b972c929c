/*
 * Three callbacks serve the first page (list, empty, error), and three mirror them for appended
 * pages, so paging outcomes are reported separately.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface VisitListView extends BaseMvpView {

    void showError(String errorMessage);

    void showEmptyVisits();

    void showVisits(List<VisitModel> visits);

    void showLoadMoreError(String errorMessage);

    void showNoMoreVisits();

    void showMoreVisits(List<VisitModel> visits);
}

/*
 * View contract for the family list screen, driven by FamilyListCallback for its list, empty and
 * error states.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface FamilyListView extends BaseMvpView {
    void showError(String message);

    void showFamilyList(List<FamilyItemBean> list);

    void showEmpty();
}

/*
 * View contract for the manage screen. FamilyListRefreshCallback drives the list, empty and error
 * methods, and FamilyActionCallback drives the removal methods.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface FamilyManageView extends BaseMvpView {
    void onMemberRemoved();

    void showError(String message);

    void showRemoveError(String str);

    void showFamilyList(List<FamilyItemBean> list);

    void showEmpty();
}

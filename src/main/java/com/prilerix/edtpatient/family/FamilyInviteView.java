/*
 * View contract for the invite screen, called by InviteResultCallback with the invite outcome and
 * by FamilyItemCallback with a loaded entry.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

public interface FamilyInviteView extends BaseMvpView {
    void onInviteAccepted();

    void onInviteRejected();

    void showFamilyItem(FamilyItemBean familyItemBean);
}

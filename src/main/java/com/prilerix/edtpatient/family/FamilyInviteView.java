package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.mvp.BaseView2;

/**
 * Implemented by the screen that accepts or rejects a family invite.
 */
public interface FamilyInviteView extends BaseView2 {
    void onInviteAccepted();

    void onInviteRejected();

    void showFamilyItem(FamilyItemBean familyItemBean);
}

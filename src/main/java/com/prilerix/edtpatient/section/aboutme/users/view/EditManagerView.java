/*
 * Callbacks the edit screen implements so EditUserPresenter's subscribers can report results.
 */
package com.prilerix.edtpatient.section.aboutme.users.view;

import com.prilerix.framework_common.mvp.ModelMarker;

public interface EditManagerView extends ModelMarker {
    void onEditSuccess();

    void onDeleteSuccess();

    void showError(String text);
}

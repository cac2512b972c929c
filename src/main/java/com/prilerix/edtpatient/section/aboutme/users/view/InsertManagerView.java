/*
 * Callbacks the add-member screen implements to receive InsertUserSubscriber's results.
 */
package com.prilerix.edtpatient.section.aboutme.users.view;

import com.prilerix.framework_common.mvp.ModelMarker;

public interface InsertManagerView extends ModelMarker {
    void onInsertSuccess();

    void showError(String text);
}

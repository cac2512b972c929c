/*
 * Builds a user tag for the ask screen; all drawing and data handling come from EcgTagUserView,
 * and this subclass only keeps the owning AskActivity.
 */
package com.prilerix.edtpatient.section.doctor;

import android.content.Context;

import com.prilerix.edtpatient.core.widget.EcgTagUserView;
import com.prilerix.framework_common.bean.UserDataBean;

class AskTagUserView extends EcgTagUserView {
    final AskActivity activity;

    AskTagUserView(AskActivity askActivity, Context context, UserDataBean userDataBean) {
        super(context, userDataBean);
        this.activity = askActivity;
    }
}

/*
 * Chat tag view that, when tapped, opens the ECG display route for the tagged user's record.
 */
package com.prilerix.edtpatient.core.widget;

import android.content.Context;

import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_model.common.tag.TagUserView;

public class EcgTagUserView extends TagUserView {

    public EcgTagUserView(Context context, UserDataBean data) {
        super(context, data);
    }

    @Override
    protected void onTapAction() {
        super.onTapAction();
        // Casts the inherited data to the user bean. The user's `huid` is passed both as `huid`
        // and as `path`, with `fromChat` set to true.
        UserDataBean userDataBean = (UserDataBean) this.data;
        RouteKt.build("/ecg/show")
                .withString("huid", userDataBean.huid)
                .withString("path", userDataBean.huid)
                .withBoolean("fromChat", true)
                .navigation();
    }
}

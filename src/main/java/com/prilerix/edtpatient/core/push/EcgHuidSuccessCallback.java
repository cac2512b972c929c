/*
 * When a care item loads successfully, navigates through the router and passes the item's ECG huid
 * under the "huid" key.
 */
package com.prilerix.edtpatient.core.push;

import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.bean.patient.family.CareItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

final class EcgHuidSuccessCallback extends SimpleDataCallback<CareItemBean> {
    EcgHuidSuccessCallback() {
    }

    @Override
    public void onSuccess(CareItemBean careItemBean) {

        RouteKt. navigate("", "huid", careItemBean.getEcg_huid());

    }
}

/*
 * Screen contract that the ECG bind callbacks call into, with one method per outcome: QR code
 * shown, bind list shown, empty list, and phone bind accepted.
 */
package com.prilerix.edtpatient.section.detection.presenter;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.bind.EcgBindBean;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface EcgBindView extends BaseMvpView {

    void showQrcode(CareQrcodeBean data);

    void showEcgBinds(List<EcgBindBean> datas);

    void showEmpty();

    void showPostOk(PostOkModel postOkModel);

}

/*
 * View contract for the statistics screen, where showStat receives one parsed statistics result to
 * display.
 */
package com.prilerix.edtpatient.section.chart.stat;

import com.prilerix.framework_common.bean.ecg.EcgStatBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

public interface EcgStatView extends BaseMvpView {
    void showStat(EcgStatBean statBean);
}

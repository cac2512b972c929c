package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.mvp.BaseView2;

/**
 * Marker view type that adds nothing beyond BaseView2.
 */
public interface PresenterView extends BaseView2 {

}

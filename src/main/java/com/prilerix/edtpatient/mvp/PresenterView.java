package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.mvp.BaseMvpView;

/**
 * Marker view type that adds nothing beyond BaseMvpView.
 */
public interface PresenterView extends BaseMvpView {

}

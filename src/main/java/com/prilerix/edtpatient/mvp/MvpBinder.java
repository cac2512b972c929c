/*
 * Builds an ApiHolder from the activity and stores an attached view as a PresenterView.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;

public class MvpBinder implements PresenterMarker {
    private ApiHolder holder;
    private PresenterView view;

    public MvpBinder(EhcapBaseActivity activity) {
        this.holder = new ApiHolder(activity);
    }

    public void attachView(BaseMvpView view) {
        // The view must implement PresenterView, or this cast throws ClassCastException.
        this.view = (PresenterView) view;
    }

}

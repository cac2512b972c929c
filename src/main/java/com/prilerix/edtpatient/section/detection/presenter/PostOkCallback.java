/*
 * Passes the reply to a successful phone bind, requested by EcgBindPresenter.submit, to the
 * presenter's view via showPostOk; failures stay with the base callback.
 */
package com.prilerix.edtpatient.section.detection.presenter;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class PostOkCallback extends SimpleDataCallback<PostOkModel> {
    final EcgBindPresenter presenter;

    PostOkCallback(EcgBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PostOkModel postOkModel) {
        presenter.view.showPostOk(postOkModel);
    }
}

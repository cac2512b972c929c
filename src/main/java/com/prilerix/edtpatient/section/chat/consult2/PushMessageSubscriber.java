/*
 * Terminal subscriber for loadPushMessages. Per-item emissions are ignored because the presenter
 * has already shown the list; errors go to the view's showPushError after the base error handling.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.PushMessageModel;

class PushMessageSubscriber extends LoadingSubscriber<PushMessageModel> {

    final PushMessagePresenter presenter;

    PushMessageSubscriber(PushMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(PushMessageModel pushMessageModel) {

    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        presenter.view.showPushError(model.getMessage());
    }
}

/*
 * Hands the result model of a plan submission to the update presenter's view; only success is
 * overridden, other outcomes stay with SimpleDataCallback.
 */
package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class SchemeResultCallback extends SimpleDataCallback<PostOkModel> {

    final SchemeUpdatePresenter presenter;

    SchemeResultCallback(SchemeUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PostOkModel pData) {
        presenter.view.showResult(pData);
    }

}

/*
 * Base RxJava subscriber that, once attachView has been called, hides the view's loading indicator
 * on error and shows a toast with the message that PostOkModel extracts from the throwable.
 * Subclasses supply onNext and onCompleted. Without an attached view, errors are only printed.
 */
package com.hyphenate.easeui.net;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private ILoadDataView mLoadDataView;

    public BaseSubscriber() {
    }

    public void attachView(ILoadDataView view){
        mLoadDataView = view;
    }

    @Override
    public abstract void onCompleted();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Failures inside the view callbacks are caught here, so error handling does not throw
        // back into the Observable chain.
        try {
            if (mLoadDataView != null) {
                mLoadDataView.hideLoading();
                String errorMessage = PostOkModel.parseMessage(e);
                if (!TextUtils.isEmpty(errorMessage) && mLoadDataView != null) {
                    mLoadDataView.showToastMessage(errorMessage);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public abstract void onNext(T t);
}

/*
 * Gives empty default bodies to onSuccessNoData and onFailed, so a subclass only has to implement
 * onSuccess.
 */
package com.prilerix.framework_common.callback;

public abstract class SimpleDataCallback<T> implements DataCallback<T> {
    @Override
    public void onSuccessNoData() {

    }

    @Override
    public void onFailed(String errorMsg) {

    }
}

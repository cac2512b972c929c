/*
 * Adapts three lambdas to DataCallback. The success lambda is required, while the empty and
 * failure lambdas are optional and are skipped when null.
 */
package com.prilerix.framework_common.callback

class ResultCallbackAdapter<T>(private val onSuccessF: (T) -> Unit,
                               private val onEmptyCallback: (() -> Unit)? = null,
                               private val onFailedCallback: ((String?) -> Unit)? = null)
    : DataCallback<T> {
    override fun onFailed(msg: String?) {
        onFailedCallback?.invoke(msg)
    }

    override fun onSuccess(t: T) {
        onSuccessF.invoke(t)
    }

    override fun onSuccessNoData() {
        onEmptyCallback?.invoke()
    }
}

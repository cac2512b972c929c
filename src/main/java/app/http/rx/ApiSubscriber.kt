/*
 * Adapts lambdas to LoadingSubscriber: each item goes only to onNextF, while errors and completion
 * run the base handling first and then the optional callback. activity, showLoading and showError
 * pass to the base unchanged.
 */
package app.http.rx

import com.prilerix.framework_common.base.BaseActivity
import com.prilerix.framework_common.bean.common.PostOkModel

class ApiSubscriber<T>(
    activity: BaseActivity? = null,
    showLoading: Boolean = false,
    showError: Boolean = true,
    private val onNextF: (T) -> Unit,
    private val onErrorCallback: ((PostOkModel) -> Unit)? = null,
    private val onCompleteCallback: (() -> Unit)? = null
) : LoadingSubscriber<T>(activity, showLoading, showError) {

    override fun onCompleted() {
        super.onCompleted()
        onCompleteCallback?.invoke()
    }

    override fun onError(model: PostOkModel) {
        super.onError(model)
        onErrorCallback?.invoke(model)
    }

    override fun onNext(item: T) {
        // super.onNext is not called.
        onNextF.invoke(item)
    }
}

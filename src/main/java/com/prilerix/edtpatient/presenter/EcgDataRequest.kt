/*
 * Calls resaleHardwareLease on mApiService on the IO scheduler and delivers the result on the main
 * thread to a DataCallback. ApiSubscriber shows loading and errors according to the builder's flag
 * and active values. Only success reaches the callback, as response.body(), which may be null;
 * errors go only to the base subscriber.
 */
package com.prilerix.edtpatient.presenter

import app.http.rx.ApiSubscriber
import com.prilerix.edtpatient.core.base.EhcapBaseActivity
import com.prilerix.framework_common.bean.common.PostOkModel
import com.prilerix.framework_common.callback.DataCallback
import com.prilerix.framework_common.mvp.FlagBuilder
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers

/**
 * The loading and error switches are the FlagBuilder base's flag and active.
 */
class EcgDataRequest(private val context: EhcapBaseActivity) : FlagBuilder<EcgDataRequest>() {

    /**
     * flag and active are read when this runs, so set them beforehand.
     */
    fun fetchData(callback: DataCallback<PostOkModel>) {
        context.mApiService.resaleHardwareLease()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ApiSubscriber<Response<PostOkModel>>(
                    activity = context,
                    showLoading = flag,
                    showError = active,
                    onNextF = { response ->
                        callback.onSuccess(response.body())
                    }
                )
            )
    }
}

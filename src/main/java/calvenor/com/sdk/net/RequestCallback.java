/*
 * Bridges OkHttp's callback to the SDK's ResultCallback. A network failure becomes a FailureResult
 * around a locally built 500 response. Any server reply, including non-2xx, becomes a
 * SuccessResult. Delivery is skipped when no callback was given.
 */
package calvenor.com.sdk.net;

import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

class RequestCallback implements okhttp3.Callback {

    final OkHttpRequestManager manager;
    final ResultCallback<Response> callback;
    final Request request;

    RequestCallback(OkHttpRequestManager manager, ResultCallback<Response> callback, Request request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Log.d(OkHttpRequestManager.TAG, "onFailure() called with: call = [" + call + "], e = [" + e + "]");
        if (callback != null) {
            // A null exception message becomes an empty message in buildErrorResponse.
            Response response = manager.buildErrorResponse(request, -1, e.getMessage());
            FailureResult result = new FailureResult(this, response);
            callback.onResult(result);
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        Log.d(OkHttpRequestManager.TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
        SuccessResult result = new SuccessResult(this, response);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}

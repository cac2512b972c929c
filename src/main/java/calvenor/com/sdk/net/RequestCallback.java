package calvenor.com.sdk.net;

import android.util.Log;

import h.J;
import h.O;

import java.io.IOException;

class RequestCallback implements h.k_2 {

    final OkHttpRequestManager manager;
    final ResultCallback<O> callback;
    final J request;

    RequestCallback(OkHttpRequestManager manager, ResultCallback<O> callback, J request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onFailure(h.j_2 call, IOException e) {
        Log.d(OkHttpRequestManager.TAG, "onFailure() called with: call = [" + call + "], e = [" + e + "]");
        if (callback != null) {
            O response = manager.buildErrorResponse(request, -1, e.getMessage());
            FailureResult result = new FailureResult(this, response);
            callback.onResult(result);
        }
    }

    @Override
    public void onResponse(h.j_2 call, O response) {
        Log.d(OkHttpRequestManager.TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
        SuccessResult result = new SuccessResult(this, response);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}

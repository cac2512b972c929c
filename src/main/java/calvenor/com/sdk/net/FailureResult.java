/*
 * Carries the locally built 500 response for a call that failed before any server reply, together
 * with the RequestCallback that made it.
 */
package calvenor.com.sdk.net;

import okhttp3.Response;

class FailureResult implements CallbackResult<Response> {

    final RequestCallback owner;
    final Response response;

    FailureResult(RequestCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public Response getResult() {
        return response;
    }
}

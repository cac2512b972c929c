/*
 * Carries the server's response, whatever its status code, to the caller through ResultCallback,
 * together with the RequestCallback that made it.
 */
package calvenor.com.sdk.net;

import okhttp3.Response;

class SuccessResult implements CallbackResult<Response> {

    final RequestCallback owner;
    final Response response;

    SuccessResult(RequestCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public Response getResult() {
        return response;
    }
}

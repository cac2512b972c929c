/*
 * Receives a request's outcome from RequestCallback, as either a success result or a failure
 * result.
 */
package calvenor.com.sdk.net;

public interface ResultCallback<T> {
    void onResult(CallbackResult<T> result);
}

/*
 * Wraps an outcome passed to ResultCallback; getResult returns the carried value.
 */
package calvenor.com.sdk.net;

public interface CallbackResult<T> {
    T getResult();
}

/*
 * Marker interface with no methods; RequestManager implements it.
 */
package calvenor.com.sdk.net;

public interface ResponseHandler<T> {
}

/*
 * Holds caller credentials; OkHttpRequestManager copies clientId and token into request bodies.
 */
package calvenor.com.sdk.config;

public class UserSession extends BaseModel {
    public transient String clientId;
    public transient String token;
    public transient String userId;
}

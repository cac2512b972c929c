/*
 * Lazily created, process-wide entry point for requests; getInstance hands out an
 * OkHttpRequestManager. The implemented handler interfaces declare no methods, so the abstract
 * methods here form the whole contract. Callers call init with a Context, optionally setConfig,
 * then sendParams or sendKeys.
 */
package calvenor.com.sdk.net;

import android.content.Context;

import okhttp3.Response;

import calvenor.com.sdk.config.AppConfig;
import calvenor.com.sdk.config.UserSession;

import java.util.Map;
import java.util.Set;

public abstract class RequestManager implements
        DataRequestHandler<Object, Response>,
        KeyRequestHandler<Object, Response>,
        ResponseHandler<Response>,
        UserRequestHandler<UserSession, Response>,
        ParamRequestHandler<Object, Response> {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RequestManager instance;

    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    RequestManager() {}

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new OkHttpRequestManager();
                }
            }
        }

        return instance;
    }

    public abstract void init(Context context);

    public abstract void setConfig(AppConfig options);

    public abstract void sendParams(UserSession session, Map<String, ?> params, ResultCallback<Response> callback);

    public abstract void sendKeys(UserSession session, Set<String> keyNames, ResultCallback<Response> callback);

    public abstract AppConfig getConfig();
}

package calvenor.com.sdk.net;

import android.content.Context;

import h.O;

import calvenor.com.sdk.config.AppConfig;
import calvenor.com.sdk.config.UserSession;

import java.util.Map;
import java.util.Set;

public abstract class RequestManager implements
        DataRequestHandler<Object, O>,
        KeyRequestHandler<Object, O>,
        ResponseHandler<O>,
        UserRequestHandler<UserSession, O>,
        ParamRequestHandler<Object, O> {

    private static RequestManager instance;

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

    public abstract void sendParams(UserSession session, Map<String, ?> params, ResultCallback<O> callback);

    public abstract void sendKeys(UserSession session, Set<String> keyNames, ResultCallback<O> callback);

    public abstract AppConfig getConfig();
}

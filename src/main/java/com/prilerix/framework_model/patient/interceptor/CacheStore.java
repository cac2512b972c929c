package com.prilerix.framework_model.patient.interceptor;

import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps the last successful JSON reply of each GET, by URL, in the store of the given name (one
 * store per name for the life of the process), and serves it when the server can't be reached.
 * With cacheFirst a stored reply is served without asking the server; with logging each reply
 * served from the store is logged.
 */
public class CacheStore implements Interceptor {

    private static final Map<String, Map<String, CachedReply>> STORES = new HashMap<>();

    private final String name;
    private final boolean cacheFirst;
    private final boolean logging;
    private final Map<String, CachedReply> replies;

    public CacheStore(String name, boolean cacheFirst, boolean logging) {
        this.name = name;
        this.cacheFirst = cacheFirst;
        this.logging = logging;
        synchronized (STORES) {
            Map<String, CachedReply> store = STORES.get(name);
            if (store == null) {
                store = new HashMap<>();
                STORES.put(name, store);
            }
            this.replies = store;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) {
            return chain.proceed(request);
        }
        String key = request.url().toString();
        CachedReply cached;
        synchronized (replies) {
            cached = replies.get(key);
        }
        if (cacheFirst && cached != null) {
            return serve(cached, request);
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (ConnectException | UnknownHostException | SocketTimeoutException e) {
            if (cached == null) {
                throw e;
            }
            return serve(cached, request);
        }
        ResponseBody body = response.body();
        if (response.isSuccessful() && body != null && isJson(body.contentType())) {
            ResponseBody copy = response.peekBody(Long.MAX_VALUE);
            CachedReply reply = new CachedReply(response.code(), response.message(),
                    copy.contentType(), copy.bytes());
            synchronized (replies) {
                replies.put(key, reply);
            }
        }
        return response;
    }

    private Response serve(CachedReply cached, Request request) {
        if (logging) {
            Log.d("CacheStore", name + " serves " + request.url());
        }
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(cached.code)
                .message(cached.message)
                .body(ResponseBody.create(cached.contentType, cached.body))
                .build();
    }

    private static boolean isJson(MediaType contentType) {
        return contentType != null && "json".equals(contentType.subtype());
    }

    private static class CachedReply {
        final int code;
        final String message;
        final MediaType contentType;
        final byte[] body;

        CachedReply(int code, String message, MediaType contentType, byte[] body) {
            this.code = code;
            this.message = message;
            this.contentType = contentType;
            this.body = body;
        }
    }
}

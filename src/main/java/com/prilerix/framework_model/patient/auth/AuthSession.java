/*
 * AuthSession.start stores a token and callback in static fields, then sets the static ready flag
 * through the synchronized setter.
 */
package com.prilerix.framework_model.patient.auth;

public class AuthSession {
    private static String token;
    private static AuthCallback callback;
    public static boolean ready;

    public synchronized static void setReady(boolean ready) {
        AuthSession.ready = ready;
    }

    public static void start(AuthCallback callback, String token) {
        AuthSession.token = token;
        AuthSession.callback = callback;
        setReady(true);
    }

}

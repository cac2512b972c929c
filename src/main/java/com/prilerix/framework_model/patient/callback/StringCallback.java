/*
 * Result callback: onSuccess receives a string, onError a message.
 */
package com.prilerix.framework_model.patient.callback;

public interface StringCallback {

    void onSuccess(String s);

    void onError(String msg);
}

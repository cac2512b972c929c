/*
 * Declares a callback interface with one no-argument method, onReady, that returns nothing.
 */
package com.prilerix.edtpatient.listener;

public interface ChatCallback {
    void onReady();
}

/*
 * Callbacks a screen implements so network subscribers can switch loading and retry states, show
 * toasts and get a Context.
 */
package com.hyphenate.easeui.net;

import android.content.Context;

public interface ILoadDataView {
    void showLoading();
    void hideLoading();
    void showRetry();
    void hideRetry();
    void showToastMessage(String message);
    Context context();
}

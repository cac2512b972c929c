/*
 * Callback for a preparation step that can run with or without an Android Context.
 */
package com.prilerix.framework_common.callback;

import android.content.Context;

public interface ContextCallback {
    void prepareWithContext(Context context);

    void prepare();
}

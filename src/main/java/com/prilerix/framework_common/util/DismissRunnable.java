/*
 * When run, cancels whatever toast UiHelper.currentToast refers to at that moment, so that field
 * must be non-null then.
 */
package com.prilerix.framework_common.util;

class DismissRunnable implements Runnable {

    final ToastTimer timer;

    DismissRunnable(ToastTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        UiHelper.currentToast.cancel();
    }
}

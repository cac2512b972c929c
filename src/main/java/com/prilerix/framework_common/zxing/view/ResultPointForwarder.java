/*
 * Passes each candidate point the ZXing decoder reports on to a ViewfinderView, which queues it to
 * be drawn as a dot over the scan frame.
 */
package com.prilerix.framework_common.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ResultPointForwarder implements ResultPointCallback {
    private final ViewfinderView viewfinder;

    public ResultPointForwarder(ViewfinderView viewfinderView) {
        viewfinder = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinder.addPossibleResultPoint(point);
    }
}

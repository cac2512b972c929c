/*
 * Used by FinishDialog when handleDecode gets a null result: restart calls the activity's
 * restartPreview so scanning continues.
 */
package com.prilerix.zxing.android;

import a.scan.qrcode.decode.FinishDialog;

class RestartPreviewCallback implements FinishDialog.Callback {

  final CaptureActivity activity;

  RestartPreviewCallback(CaptureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void restart() {
    activity.restartPreview();
  }

}

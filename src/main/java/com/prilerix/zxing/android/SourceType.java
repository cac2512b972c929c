package com.prilerix.zxing.android;

/**
 * enumeration of possible source of decoding.
 */
public enum SourceType {

  NATIVE_APP_INTENT,
  PRODUCT_SEARCH_LINK,
  ZXING_LINK,
  /**
   * onResume resets the capture source to this value.
   */
  NONE

}

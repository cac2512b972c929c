/*
 * Empty JPush message receiver subclass; every callback keeps the library's default behaviour.
 */
package com.prilerix.edtpatient.core.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class EhJpushMessageReceiver extends JPushMessageReceiver {
}

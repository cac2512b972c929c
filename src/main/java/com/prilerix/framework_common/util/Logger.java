/*
 * Offers a static log method whose body ignores the message, so calls have no effect.
 */
package com.prilerix.framework_common.util;

public class Logger {
   public static void log(String msg) {
    }
}

/*
 * Debounces clicks with one static timestamp shared by every caller in the process.
 */
package com.prilerix.framework_common.util;

public class ClickGuard {
    /**
     * 上一次点击的时间
     */
    private static long lastClickTime;
    /**
     * 判断两次点击的间隔，如果小于指定时间，则认为是重复点击
     * 目前默认的时间是500毫秒
     */
    public static boolean isFastClick() {
        // The first call returns false because lastClickTime starts at 0. The time is stored even
        // when a click is rejected, so taps at 0, 400 and 800 ms after a first tap all count as
        // fast, since each gap is under 500 ms.
        long time = System.currentTimeMillis();
        boolean tSame = time - lastClickTime < 500;
        lastClickTime = time;
        return tSame;
    }
}

/*
 * Two parallel sets of integer status codes, idle, start and stop, each counted up from zero so
 * start is 1 and stop is 2.
 */
package com.rentara.iklibrary.HttpService.Utils;

public class HttpServiceConstant {

    public static final int kStatusIdle = 0;
    public static final int kStatusStart = kStatusIdle+1;
    public static final int kStatusStop = kStatusIdle +2;


    public static final int kStatusFuncIdle = 0;
    public static final int kStatusFuncStart = kStatusFuncIdle+1;
    public static final int kStatusFuncStop = kStatusFuncIdle +2;
}

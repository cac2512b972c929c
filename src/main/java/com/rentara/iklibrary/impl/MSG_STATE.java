/*
 * Integer message codes for measurement states, numbered from 1000.
 */
package com.rentara.iklibrary.impl;

public interface MSG_STATE {
    int CHECK_SET_OVER = 1000;
    int CHECK_OVER = 1001;
    int CHECK_TWO_SECOND_TIMEOUT = 1002;
    int CHECK_OUT_SECOND = 1003;

}

/*
 * Tests an int's lowest bit, so -3 and 5 count as odd.
 */
package com.prilerix.edtpatient.common.util;

public class ParityUtil {
    public static boolean isOdd(int value){
        if ((value & 1) == 1){
            return true;
        }else {
            return false;
        }

    }
}

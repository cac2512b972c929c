/*
 * Compares dotted numeric version strings segment by segment.
 */
package com.prilerix.framework_common.util;

public class VersionComparator {

    /**
     * 用于比较2个版本号的大小
     * 前者大则返回一个正数,后者大返回一个负数,相等则返回0
     */
    public static int compareVersion(String sVersion1, String sVersion2){
        int nCompRet = 0;

        // Identical strings return 0 at once, and a null sVersion1 throws here. After that, every
        // segment must parse as an int, or parseInt throws NumberFormatException, for example on a
        // segment such as "2-beta".
        if (sVersion1.equals(sVersion2)){
            return 0;
        }

        String[] tVersion1Array = sVersion1.split("\\.");
        String[] tVersion2Array = sVersion2.split("\\.");

        int nVersion1Length = tVersion1Array.length;
        int nVersion2Length = tVersion2Array.length;
        int nMinLen = Math.min(nVersion1Length, nVersion2Length);

        int nDiff = 0;
        int i = 0;
        for (i = 0; i < nMinLen; i++){
            // Segments compare as numbers, so "1.10" beats "1.9". The first differing segment
            // decides, and only its sign is kept, giving 1 or -1.
            nDiff = Integer.parseInt(tVersion1Array[i]) - Integer.parseInt(tVersion2Array[i]);
            if (nDiff != 0){
                break;
            }
        }

        if (nDiff != 0){
            nCompRet = (nDiff > 0) ? 1 : -1;
        }else{
            for (int ii = i; ii < nVersion1Length; ii++){
                if (Integer.parseInt(tVersion1Array[ii]) > 0){
                    return 1;
                }
            }

            for (int ii = i; ii < nVersion2Length; ii++){
                if (Integer.parseInt(tVersion2Array[ii]) > 0){
                    return -1;
                }
            }

            return 0;
        }

        return nCompRet;
    }
}

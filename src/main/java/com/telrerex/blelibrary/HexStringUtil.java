/*
 * Converts between bytes and hexadecimal text. Bytes become lowercase two-digit pairs, and text is
 * uppercased and then parsed two characters per byte through the charToByte digit lookup.
 */
package com.telrerex.blelibrary;

import android.util.Log;

public class HexStringUtil {

    public static String byteToHexString(byte b) {
        StringBuilder hexString = new StringBuilder();
        // Masking with 0xFF makes negative bytes positive, e.g. (byte)-1 becomes 255 and prints
        // "ff"; a value of 10 gives "a", padded to "0a".
        String hv = Integer.toHexString(b & 0xFF);
        if (hv.length() < 2) {
            hexString.append(0);
        }
        hexString.append(hv);
        return hexString.toString();
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input yields null, not an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            Log.i("BLEManagerble", "hv is: " + hv);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }

    private static byte charToByte(char c) {
        // Accepts only uppercase digits, so callers uppercase first; any other character gives
        // indexOf's -1, which as a byte has all bits set.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static byte charToByteString(String str) {
        str = str.toUpperCase();
        int len = str.length();
        byte result = 0;
        char[] hexChars = str.toCharArray();
        // One character parses as a single nibble ("F" gives 15); two or more use only the first
        // two ("1a" gives 1<<4 | 10 = 26); an empty string throws ArrayIndexOutOfBoundsException
        // in the default branch.
        switch (len) {
            case 1:
                result = charToByte(hexChars[0]);
                break;
            case 2:
                result = (byte) (charToByte(hexChars[0]) << 4 | charToByte(hexChars[1]));
                break;
            default:
                result = (byte) (charToByte(hexChars[0]) << 4 | charToByte(hexChars[1]));
        }
        return result;
    }

    public static byte[] hexStringToBytes(String hexString) {
        if (null == hexString || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Integer division drops a trailing odd character: "ABC" yields the single byte 0xAB.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }
}

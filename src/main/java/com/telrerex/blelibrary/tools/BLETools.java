package com.telrerex.blelibrary.tools;

import java.nio.charset.Charset;

/**
 * Characteristic values as text (serial / MAC conversions are in
 * com.rentara.blehandle.codec.BleAddressUtils).
 */
public class BLETools {
    /** A device information string: the bytes as text, without trailing NULs or spaces. */
    public static String getChrValue(byte[] value) {
        if (value == null) {
            return "";
        }
        return new String(value, Charset.forName("UTF-8")).replace("\u0000", "").trim();
    }
}

/*
 * Stateless string helpers for BLE identifiers. macToSerial turns a colon MAC into a decimal
 * serial by converting hex fields; formatMac rebuilds a MAC from such a digit string with a fixed
 * 00 third byte. extractPayloadHex pulls the manufacturer-specific field out of a raw
 * advertisement record. uuidFromShort expands a number into the Bluetooth base UUID.
 */
package com.rentara.blehandle.codec;

import android.annotation.SuppressLint;
import android.util.Log;

@SuppressLint("DefaultLocale")
public class BleAddressUtils {
    private static final String LOG_TAG = "a";

    /**
     * e.g. 0x180D gives "0000180d-0000-1000-8000-00805f9b34fb"; digits are lowercase.
     */
    public static String uuidFromShort(int v) {
        return String.format("%08x-0000-1000-8000-00805f9b34fb", v);
    }

    /**
     * Each char's decimal code is appended with no padding or separator. "AB" appends "6566", but
     * codes can be two or three digits wide.
     */
    public static String encodeChars(String keyword) {
        StringBuilder rawHex = new StringBuilder();
        String strPre = "6B69";// 厂家前缀
        rawHex.append(strPre); // 直接添加厂家前缀

        char[] charArray = keyword.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            int value = (int) charArray[i];
            rawHex.append(value); // 追加字符的十进制 ASCII 值
        }
        return rawHex.toString();
    }


    /***
     * 16进制字符转10进制，并按位数在前面补0
     *
     * @param hex 16进制
     * @return 转10进制，并且前面补0
     */
    public static String hexToDecimalPadded(String hex, int pad) {
        if (hex.isEmpty()) {
            return "";
        }
        // e.g. hex "1A" with pad 3 gives 26 and then "026". pad is a minimum width, never a cut,
        // and non-hex input throws NumberFormatException.
        int val = Integer.parseInt(hex, 16);
        String format = String.format("%%0%dd", pad);
        String decimal = String.format(format, val);
        return decimal;
    }

    /***
     * Bluetooth 获取数据段 payload
     *
     * @return 数据段的16进制字符串
     */

    public static String extractPayloadHex(byte[] mByadata) {
        // Walks the AD structures, each one a length byte, a type byte and length-1 data bytes,
        // until it reaches type 0xFF. Returns "" when no such field exists or a header is cut off.
        int len = 0;
        byte[] data = mByadata;
        int pos = 0;
        while (pos < data.length) {
            if (pos + 1 >= data.length) {
                return "";
            }
            // Formatting to two hex digits and parsing back turns the signed byte into 0-255.
            len = Integer.valueOf(String.format("%02X", data[pos]), 16);
            int type = Integer.valueOf(String.format("%02X", data[pos + 1]), 16);
            if (type == 0xff) {
                break;
            }
            // Skips the length byte plus len bytes to the next structure.
            pos += len + 1;
        }
        if (pos >= data.length) {
            return "";
        }
        // e.g. bytes 03 FF AB CD give len 3 and copy two bytes, returning "ABCD". A length that
        // overruns the array makes arraycopy throw.
        int temp = len - 1;
        byte[] result = new byte[temp];
        pos += 2;
        System.arraycopy(data, pos, result, 0, temp);

        String strContent = "";
        for (byte b : result) {
            strContent += String.format("%02X", b);
        }
        return strContent;
    }

    /**
     * Mac地址显示格式修改
     *
     * @param strMac：原格式
     * @return 格式如 XX:XX:00:XX:XX:XX
     */

    public static String formatMac(String strMac) {
        // Expects at least 11 digits and ignores chars 4-5. e.g. "18521300256" gives 18 → 12 and
        // 52 → 34, then 00, then 00256 → 000100, which yields "12:34:00:00:01:00".
        if (strMac.isEmpty() || strMac.length() < 11) {
            return "";
        }
        String macResult = "";
        macResult = decimalToHexPadded((strMac.substring(0, 2)), 2) + ":";//2位转16进制
        macResult = macResult + decimalToHexPadded((strMac.substring(2, 4)), 2);//2位转16进制
        macResult = macResult + ":";
        macResult = macResult + "00";//中间固定为00
        String content = decimalToHexPadded((strMac.substring(6, 11)), 6);//5位转16进制

        for (int i = 0; i < content.length(); i = i + 2) {
            macResult = macResult + ":" + content.substring(i, i + 2);
        }
        Log.i(LOG_TAG, "strMac===" + macResult);
        return macResult;
    }

    /***
     * 将十进制转换为十六进制
     *
     * @param decimal 10进制的mac地址值
     * @param pad     补零
     * @return 16进制，不足位数则从高位补零
     *
     */
    public static String decimalToHexPadded(String decimal, int pad) {
        if (decimal.isEmpty()) {
            return "";
        }

        // Decimal in, uppercase hex out; e.g. "52" with pad 2 gives "34".
        int val = Integer.parseInt(decimal);
        String format = String.format("%%0%dX", pad);
        String format_eigth = String.format(format, val);
        return format_eigth;
    }


    /***
     * 使用Mac地址生成 设备 的序列号
     *
     * @param mac MAC地址
     * @return 十进制序列号
     */
    public static String macToSerial(String mac) {
        String result = "";
        // e.g. "12:34:56:00:01:00" becomes 12 → "18", 34 → "52", then "13", then 000100 → "00256",
        // giving "18521300256". The third byte 56 is dropped.
        String econtent = mac.replaceAll(":", "");
        if (econtent.isEmpty() || econtent.length() < 12) {
            return result;
        }

        String temp = "";
        temp = hexToDecimalPadded(econtent.substring(0, 2), 2);
        temp = temp + hexToDecimalPadded(econtent.substring(2, 4), 2);
        temp = temp + "13";
        temp = temp + hexToDecimalPadded(econtent.substring(6, 12), 5);
        result = temp;
        return result;
    }

}

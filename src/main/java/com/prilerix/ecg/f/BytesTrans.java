/*
 * Converts raw bytes into 16-bit shorts using the device's native byte order. bytesToShortArray
 * takes the input two bytes at a time and hands each pair to bytesToShort. bytesToShort asks
 * isBigEndian and lets bytesToShortWithOrder assemble the value.
 */
package com.prilerix.ecg.f;

import java.nio.ByteOrder;

/**
 * 字节数据转换
 */
public class BytesTrans {
    private static BytesTrans instance;
    private String tag = "BytesTransUtil";

    private BytesTrans() {
    }

    public static BytesTrans getInstance() {
        if (instance == null) {
            instance = new BytesTrans();
        }
        return instance;
    }


    public boolean isBigEndian() {
        return ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    }


    public short bytesToShort(byte[] b) {
        return bytesToShortWithOrder(b, isBigEndian());
    }

    /**
     * 字节转为short
     */
    public short bytesToShortWithOrder(byte[] b, boolean isBigEndian) {
        short s = 0;

        if (b == null) {
            throw new IllegalArgumentException("byte array is null!");
        }
        // An empty array returns 0, and a single byte becomes its unsigned value.
        if (b.length > 2) {
            throw new IllegalArgumentException("byte array size > 2 !");
        }

        if (isBigEndian) {
            for (int i = 0; i < b.length; i++) {
                // For big-endian {0x12, 0x34}, s becomes 0x12 and then 0x1234. The & 0xff stops a
                // negative byte from sign-extending.
                s = (short) ((short) (s << 8) | b[i] & 0xff);
            }
        } else {
            // Little-endian starts from the last byte, so {0x34, 0x12} also gives 0x1234.
            for (int i = b.length - 1; i >= 0; i--) {
                s = (short) ((short) (s << 8) | b[i] & 0xff);
            }
        }

        return s;

    }


    /**
     * 字节数组转short数组
     */
    public short[] bytesToShortArray(byte[] bytes) {
        // Division rounds down, so a trailing odd byte is dropped.
        short[] shorts = new short[bytes.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            byte[] b = new byte[2];
            for (int j = 0; j < b.length; j++) {
                b[j] = bytes[i * 2 + j];
            }
            shorts[i] = bytesToShort(b);
        }
        return shorts;
    }

}

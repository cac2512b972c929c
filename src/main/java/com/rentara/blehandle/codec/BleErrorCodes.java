package com.rentara.blehandle.codec;

/**
 * Return codes of the scan tool: 0 is success and failures are negative. startScan and stopScan
 * return only SUCCESS, -4005, -4006 or -4007.
 */
public interface BleErrorCodes {
    int SUCCESS = 0;

    final int ERROR_CODE_1000 = -1000;

    final int ERROR_CODE_2000 = -2000;

    final int ERROR_CODE_3000 = -3000;

    final int ERROR_SCAN_GENERIC = -4000;

    final int ERROR_CODE_4001 = -4001;

    public static final int ERROR_CODE_4002 = -4002;

    public static final int ERROR_CODE_4003 = -4003;

    final int ERROR_CODE_4004 = -4004;

    /**
     * 蓝牙未开启
     */
    final int ERROR_BLUETOOTH_DISABLED = -4005;

    /**
     * 扫描工具未初始化
     */
    final int ERROR_NOT_INITIALIZED = -4006;

    /**
     * 开始扫描失败
     */
    final int ERROR_START_SCAN_FAILED = -4007;

    public static final int ERROR_CODE_5000 = -5000;

    public static final int ERROR_CODE_5001 = -5001;

    public static final int ERROR_CODE_5002 = -5002;

    public static final int ERROR_CODE_5003 = -5003;

    int ERROR_UNKNOWN = -99999;

}

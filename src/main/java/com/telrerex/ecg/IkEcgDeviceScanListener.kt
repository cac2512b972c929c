package com.telrerex.ecg

/**
 * Receives each device the library reports during a scan; set through
 * IkEcgManager.setBlueDeviceScanListener.
 */
interface IkEcgDeviceScanListener {
    /**
     * 蓝牙扫描回调
     * @param deviceId 蓝牙id
     * @param deviceName 蓝牙名称
     */
    fun onEcgScanDeviceData(deviceId: String?, deviceName: String?)
}

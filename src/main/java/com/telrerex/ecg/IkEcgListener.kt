/*
 * Receiver for the ECG events that IkEcgManager registers for with IKLibrary and forwards
 * unchanged to the listener passed to init.
 */
package com.telrerex.ecg

interface IkEcgListener {
    /**
     * 通信消息
     */
    fun OnReciveEcgState(state: Int, msg: String?, obj: Any?)

    /**
     * 检测数据回调
     *
     * @param value 心电数据值
     */
    fun OnReciveEcgData(value: Int)

    /**
     * 检测结束回调
     */
    fun OnEcgCheckEnd(data: Any?)

    /**
     * 系统事件回调
     */
    fun OnReciveSystemEvent(state: Int, value: Any?)

    /**
     * 当前设备不允许接入
     */
    fun OnEcgDeviceNoWhiteListEvent(devId: String?)
}

/*
 * Maps the integer codes of the ECG flow to user-facing Chinese messages. The negative constants
 * are error codes and the positive ones are connection and measurement states. Each kind has its
 * own lookup: getEcgStateMessage for states and getEcgErrorMessage for errors. A state code passed
 * to the error lookup falls into its fallback branch.
 */
package com.telrerex.ecg.constant

object EcgState{
    /**
     * Error codes are all negative and are read by getEcgErrorMessage.
     */
    const val ErrorEcgBluetoothInit = -4006
    const val ErrorEcgBluetoothScan = -4007
    const val ErrorEcgFileParse = -5000
    const val ErrorEcgFilePath = -5001
    const val ErrorEcgParameter = -3000
    const val ErrorEcgUnknow = -99999
    const val ErrorEcgAuthorization = -2000
    const val ErrorEcgBluetoothOpen = -4005
    const val ErrorEcgWritePermission = -4001
    const val ErrorEcgReadPermission = -4000
    const val ErrorEcgPhoneStatePermission = -4002
    const val ErrorEcgLocationPermission = -4003
    const val ErrorEcgBluetoothPermission = -4004
    const val ErrorEcgInit = -1000
    const val ErrorEcgFileUnzip = -5002


    /**
     * State codes are all positive and are read by getEcgStateMessage.
     */
    const val EcgStateBLENotOpen = 20001
    const val EcgStateBLEOpened = 20002
    const val EcgStateDiscoverBLE = 20003
    const val EcgStateBLEConnecting =20006
    const val EcgStateHeartValue =30001
    const val EcgStateSeconds =30003
    const val EcgStateShake =30002
    const val EcgStateBLEConnectSuccess =20007
    const val EcgStateBLEDisconnect =20008
    const val EcgStateBLEConnectError =20009
    const val EcgStateMachineLowPower =20010
    const val EcgStateError =30004
    /**
     * States with no branch, such as EcgStateShake and EcgStateError, return an empty string.
     * EcgStateMachineLowPower returns the same text as EcgStateBLEConnectSuccess.
     */
    fun getEcgStateMessage(state:Int):String{
        return when(state){
            EcgState.EcgStateBLENotOpen->"蓝牙未打开"
            EcgState.EcgStateDiscoverBLE->"检测到蓝牙设备"
            // Both the heart value and the seconds state show the same progress text.
            EcgState.EcgStateHeartValue,EcgState.EcgStateSeconds->"检测中..."
            EcgState.EcgStateBLEOpened->"蓝牙已开启"
            EcgState.EcgStateBLEConnecting->"蓝牙正在连接"
            EcgState.EcgStateBLEConnectSuccess->"蓝牙连接成功"
            EcgState.EcgStateBLEConnectError->"蓝牙连接异常"
            EcgState.EcgStateBLEDisconnect->"蓝牙连接断开"
            EcgState.EcgStateMachineLowPower->"蓝牙连接成功"
            else->""
        }
    }
    /**
     * Returns null only for 0, so callers can treat null as meaning no error. Any code that is not
     * listed gets the same text as ErrorEcgUnknow. For example, -4008 has no branch and reaches
     * the else branch.
     */
    fun getEcgErrorMessage(error:Int):String?{
        return when(error){
            EcgState.ErrorEcgInit->"SDK未初始化"
            EcgState.ErrorEcgAuthorization->"SDK授权失败"
            EcgState.ErrorEcgParameter->"参数错误"
            EcgState.ErrorEcgWritePermission->"未获取写权限"
            EcgState.ErrorEcgReadPermission->"未获取读权限"
            EcgState.ErrorEcgPhoneStatePermission->"未获取读取手机状态权限"
            EcgState.ErrorEcgLocationPermission->"未获取定位权限"
            EcgState.ErrorEcgBluetoothPermission->"未获取蓝牙权限"
            EcgState.ErrorEcgBluetoothOpen->"蓝牙未打开"
            EcgState.ErrorEcgBluetoothScan->"蓝牙扫描错误"
            EcgState.ErrorEcgBluetoothInit->"蓝牙功能初始化失败"
            EcgState.ErrorEcgFileParse->"心电文件无法解包"
            EcgState.ErrorEcgFilePath->"心电文件路径错误"
            EcgState.ErrorEcgFileUnzip->"心电文件已解压"
            EcgState.ErrorEcgUnknow->"未知异常"
            0->null
            else->"未知异常"
        }
    }
}

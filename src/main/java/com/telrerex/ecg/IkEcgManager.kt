/*
 * Wraps one IKLibrary instance in a process-wide singleton and keeps each user's bound device in
 * that user's preferences. init must run first. It registers this object for five library event
 * callbacks, which go straight to one IkEcgListener, and initialises the library with test or
 * production settings. Scanning, checks and whitelist changes are thin calls into the library, and
 * scan results go to a separate scan listener. Every check is tagged with one ssid that is
 * generated once and kept in preferences.
 */
package com.telrerex.ecg

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.prilerix.ecg.entiy.EcgRecord
import com.prilerix.edtpatient.helper.PreferenceUtil
import com.rentara.iklibrary.IIKEcgCheckEndEvent
import com.rentara.iklibrary.IIKEcgDataEvent
import com.rentara.iklibrary.IIKEcgDeviceNoWhiteListEvent
import com.rentara.iklibrary.IIKEcgStateEvent
import com.rentara.iklibrary.IIKSystemEvent
import com.rentara.iklibrary.IKLibrary
import com.telrerex.ecg.bean.IkEcgResultBean
import com.telrerex.utils.GsonUtil

class IkEcgManager private constructor(context: Context) : IIKSystemEvent, IIKEcgCheckEndEvent, IIKEcgStateEvent, IIKEcgDataEvent, IIKEcgDeviceNoWhiteListEvent {
    private val ikLibrary: IKLibrary
    private var listener: IkEcgListener? = null
    private val TAG = "TAG"
    private var deviceScanListener: IkEcgDeviceScanListener? = null

    /**
     * 生成 SSid
     */
    private fun getCurrentSsid(context: Context): String {
        // The id is read from preferences first, so once generated it is reused across launches
        // and every check shares it.
        var gui = PreferenceUtil.getPatientString(context, "com.rentara.iklibrary.ecg.ssid")
        if (TextUtils.isEmpty(gui)) {
            // Only the generate-and-save step runs under the class lock.
            synchronized(IkEcgManager::class.java) {
                gui = IKLibrary.IKCreateUUID()// 取uuid
                PreferenceUtil.putPatientString(context, "com.rentara.iklibrary.ecg.ssid", gui)
            }
        }
        return gui
    }

    init {
        this.ikLibrary = IKLibrary.getInstance(context)
    }

    fun init(isTest: Boolean, listener: IkEcgListener) {
        this.listener = listener
        // From here this object receives all five event types and forwards each to listener, which
        // is set just above.
        ikLibrary.IKRegistSystemEvent(this, "")// 注册"系统事件"回调接口
        ikLibrary.IKRegistEcgCheckEndEvent(this, null)// 注册"检测结束"回调接口
        ikLibrary.IKRegistEcgStateEvent(this, null)// 注册"状态更新"回调接口
        ikLibrary.IKRegistEcgDataEvent(this)// 注册"心电更新"回调接口
        ikLibrary.IKRegistEcgDeviceNoWhiteListEvent(this)// 注册"无权限设备事件"回调接口
        // Credentials are sent to IKInit as a JSON object with the keys manuid, account and
        // password, chosen by isTest.
        val map = HashMap<String, String>()
        if (isTest) {
            map["manuid"] = "TEST_MANUID_PLACEHOLDER"
            map["account"] = "TEST_ACCOUNT_PLACEHOLDER"
            map["password"] = "TEST_PASSWORD_PLACEHOLDER"
        } else {
            map["manuid"] = "PROD_MANUID_PLACEHOLDER"
            map["account"] = "PROD_ACCOUNT_PLACEHOLDER"
            map["password"] = "PROD_PASSWORD_PLACEHOLDER"
        }
        val value = GsonUtil.buildGson().toJson(map)
        val status = ikLibrary.IKInit(value, isTest)
        // The init status is only logged, not returned.
        Log.e(TAG, "IKInit status = " + status)
    }

    /**
     * 添加设备到白名单
     */
    fun addDeviceToWhiteList(context: Context, huid: String, deviceId: String?, deviceName: String?) {
        // Both the library whitelist and the per-user preferences are updated, so
        // getWhiteListDeviceId reports this device for huid afterwards.
        ikLibrary.IKSetEcgDeviceWhiteList(deviceId, deviceName)
        val preferences = PreferenceUtil.getPreferences(context, huid)
        preferences.edit().putString("deviceId", deviceId).apply()
        preferences.edit().putString("deviceName", deviceName).apply()
    }

    /**
     * 获取 人性化结果
     */
    fun getEcgSmartResult(): IkEcgResultBean? {
        var smartResult: IkEcgResultBean? = null
        // Returns null when the library gives null or an empty string; otherwise the JSON is
        // parsed into IkEcgResultBean. The PDF path is fetched only for logging.
        val value = ikLibrary.IKGetCurrEcgSmartResult()
        val pdfPath = ikLibrary.IKGetCurrEcgPDF()
        Log.e(TAG, "pdfpath=$pdfPath")
        if (value != null && value.length != 0) {
            smartResult = GsonUtil.buildGson().fromJson<IkEcgResultBean>(value, IkEcgResultBean::class.java)
        }
        return smartResult
    }

    fun getWhiteListDeviceId(context: Context, huid: String): String {
        // Returns an empty string when the user has no saved device, which the controller treats
        // as unbound.
        return PreferenceUtil.getPreferences(context, huid).getString("deviceId", "")!!
    }

    fun getWhiteListDeviceName(context: Context, huid: String): String {
        return PreferenceUtil.getPreferences(context, huid).getString("deviceName", "")!!
    }

    /**
     * 获取 SSid 信息
     */
    private fun getSSInfo(record: EcgRecord?): String {
        // A null record yields the JSON of an empty map, "{}".
        val map = HashMap<String, String>()
        if (record != null) {
            map["ssname"] = record.patientId//姓名	必填	>姓名
            // Example: heartRate 1 gives "20000", while 2 or any other value gives "10000".
            map["gender"] = if (record.heartRate == 1) "20000" else "10000" //1:男2:女，对应性别编码 20000 男 10000 女	必填	1，2 - 男，女 >>
            map["birth"] = app.common.utils.date.DateFormatUtil.format(record.startTime, "yyyyMMdd")//"19501208">    出生日期	必填	>格式：YYYYMMDD
            map["height"] = record.gain.toString() //身高 >	必填 >>
            map["weight"] = record.frequency.toString()//体重 >	 必填 >>
        }
        return GsonUtil.buildGson().toJson(map)
    }

    /**
     * 获取 SSid
     */
    private fun getSSid(context: Context): String {

        // The result is the same as the stored ssid from getCurrentSsid.
        var ssId = ""
        val subSsId = getCurrentSsid(context)//生成 SSid
        ssId += subSsId
        return ssId
    }

    /**
     * 移除白名单设备
     */
    fun removeWhiteList(context: Context, huid: String) {
        // Clears the library whitelist and blanks the saved keys rather than removing them, so
        // getWhiteListDeviceId then returns an empty string.
        ikLibrary.IKSetEcgDeviceWhiteList(null, null)
        val preferences = PreferenceUtil.getPreferences(context, huid)
        preferences.edit().putString("deviceId", "").apply()
        preferences.edit().putString("deviceName", "").apply()
    }

    /**
     * 设置蓝牙扫描设备 监听接口
     */
    fun setBlueDeviceScanListener(deviceScanListener: IkEcgDeviceScanListener) {
        this.deviceScanListener = deviceScanListener
        // The lambda calls the listener passed here, not the field, and each call registers a new
        // lambda.
        ikLibrary.IKRegistEcgDeviceScanEvent { deviceId, deviceName -> deviceScanListener.onEcgScanDeviceData(deviceId, deviceName) }
    }

    /**
     * 开始iKin车载心电蓝牙设备扫描
     */
    fun startBlueDeviceScan(): Int {
        // Any running check and scan are stopped first, so the new scan starts from idle. The
        // returned code is the library's status.
        ikLibrary.IKStopEcgCheck()
        ikLibrary.IKStopEcgDeviceScan()
        return ikLibrary.IKStartEcgDeviceScan()
    }

    /**
     * 开始iKin车载心电采集
     */
    fun startCheck(context: Context, checkTime: Int, record: EcgRecord?): Int {
        // Sends the shared ssid, the patient JSON from getSSInfo and checkTime, and returns the
        // status code unchanged.
        val status = ikLibrary.IKStartEcgCheck(getSSid(context), getSSInfo(record), checkTime)
        return status
    }

    /**
     * 关闭iKin车载蓝牙设备扫描
     */
    fun stopBlueDeviceScan() {
        ikLibrary.IKStopEcgDeviceScan()
    }

    /**
     * 停止iKin车载心电采集
     */
    fun stopCheck(): Int {
        return ikLibrary.IKStopEcgCheck()
    }

    /**
     * These forwarders drop the event while no listener has been set.
     */
    override fun OnEcgCheckEnd(data: Any?) {
        if (listener != null) {
            listener!!.OnEcgCheckEnd(data)
        }
    }

    override fun OnEcgDeviceNoWhiteListEvent(devId: String?) {
        if (listener != null) {
            listener!!.OnEcgDeviceNoWhiteListEvent(devId)
        }
    }

    override fun OnReciveEcgData(value: Int) {
        if (listener != null) {
            listener!!.OnReciveEcgData(value)
        }
    }

    override fun OnReciveEcgState(state: Int, msg: String?, obj: Any?) {
        if (listener != null) {
            listener!!.OnReciveEcgState(state, msg, obj)
        }
    }

    override fun OnReciveSystemEvent(state: Int, value: Any?) {
        if (listener != null) {
            listener!!.OnReciveSystemEvent(state, value)
        }
    }

    companion object {

        @Volatile
        private var instance: IkEcgManager? = null

        /**
         * The library is obtained with the context of the first call; contexts passed on later
         * calls are ignored.
         */
        fun getInstance(context: Context): IkEcgManager {
            if (instance == null) {
                synchronized(IkEcgManager::class.java) {
                    if (instance == null) {
                        instance = IkEcgManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}

/*
 * Drives an ECG measurement through IKLibrary. initData requests permissions and, if they are
 * already held, runs initSdk; otherwise initSdk runs later through PermissionResultCallback.
 * initSdk registers this activity for the library's system, check-end, state, data and
 * non-whitelisted-device events, then calls IKInit. The start button begins a check; incoming
 * samples collect in ecgData and set startTime. When the check ends, the duration, smart result
 * and PDF path are logged. The scan button opens XinScanActivity.
 */
package com.dalrelio.patient.section.measure

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.core.base.EhBase2Activity
import com.prilerix.framework_common.util.PermissionUtils
import com.rentara.iklibrary.IIKEcgCheckEndEvent
import com.rentara.iklibrary.IIKEcgDataEvent
import com.rentara.iklibrary.IIKEcgDeviceNoWhiteListEvent
import com.rentara.iklibrary.IIKEcgStateEvent
import com.rentara.iklibrary.IIKSystemEvent
import com.rentara.iklibrary.IKLibrary
import com.telrerex.utils.GsonUtil
import org.jetbrains.anko.startActivity

class XinMeasureActivity : EhBase2Activity() , View.OnClickListener, IIKSystemEvent, IIKEcgCheckEndEvent, IIKEcgStateEvent, IIKEcgDataEvent, IIKEcgDeviceNoWhiteListEvent {

    /**
     * Stays null until registerEvents runs, and startEcgCheck treats null as not logged in.
     */
    private var ikLibrary: IKLibrary?= null
    /**
     * Zero means no sample has arrived yet in the current check.
     */
    private var startTime = 0L
    private val TAG = "TAG"
    private val ecgData = ArrayList<Int>()

    /**
     * Returns a per-install id kept in private preferences. The first call creates one with
     * IKCreateUUID and commits it synchronously, so later checks and launches reuse it.
     */
    private fun loadSsid():String? {
        val sharedPreferences = getSharedPreferences("rentara-demo", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        var ssid = sharedPreferences.getString("com.rentara.iklibrary.ecg.ssid", "")
        if (TextUtils.isEmpty(ssid)) {
            synchronized(XinMeasureActivity::class.java) {
                ssid = IKLibrary.IKCreateUUID()
                editor.putString("com.rentara.iklibrary.ecg.ssid", ssid).commit()
            }
        }
        return ssid
    }

    private fun getSsidString():String{
        val stringBuilder: StringBuilder = StringBuilder()
        // A null id would be appended as the text "null".
        val ssid = loadSsid()
        Log.e(TAG,"ssid = "+ssid)
        stringBuilder.append(ssid)

        return stringBuilder.toString()
    }


    /**
     * Serializes five fixed string fields into one JSON object with Gson, which is passed as the
     * subject info for a check.
     */
    private fun buildSsInfo(): String {
        val ssinfo = HashMap<String, String>()
        ssinfo["ssname"] = "Sam"
        ssinfo["gender"] = "10000"
        ssinfo["birth"] = "1988-01-01"
        ssinfo["height"] = "182"
        ssinfo["weight"] = "77"
        val jsonString = GsonUtil.buildGson().toJson(ssinfo)
        Log.e(TAG,"ssinfo = "+jsonString)
        return jsonString
    }


    /**
     * registerEvents runs first so ikLibrary is set before IKInit is called. The init status is
     * only logged.
     */
    private fun initSdk(){
        registerEvents()
        val mHashMap = HashMap<String, String>()
        mHashMap["manuid"] = "YOUR_MANU_ID"
        mHashMap["account"] = "YOUR_ACCOUNT"
        mHashMap["password"] = "YOUR_PASSWORD"
        val jsonHeadString = GsonUtil.buildGson().toJson(mHashMap)
        val status = ikLibrary?.IKInit(jsonHeadString, true)
        Log.e(TAG,
            "IKInit status = "
                    + status
        )
    }

    private fun registerEvents(){
        // The null guard makes the getInstance call and the five registrations happen at most once
        // per activity instance, even if initSdk runs again.
        if (null == ikLibrary) {
            ikLibrary = IKLibrary.getInstance(this)
            ikLibrary?.IKRegistSystemEvent(this, "");
            ikLibrary?.IKRegistEcgCheckEndEvent(this, null);
            ikLibrary?.IKRegistEcgStateEvent(this, null);
            ikLibrary?.IKRegistEcgDataEvent(this);
            ikLibrary?.IKRegistEcgDeviceNoWhiteListEvent(this);
        }
    }

    private fun openScanPage(){
        startActivity<XinScanActivity>()
    }


    private fun startEcgCheck(){
        if (ikLibrary != null) {
            // Resetting both values lets the next first sample restart the timer, and keeps
            // samples from an earlier check out of this one.
            startTime = 0L
            ecgData.clear()
            // The returned status is only shown in a toast and logged; a failed start leaves no
            // other trace here.
            val status = ikLibrary?.IKStartEcgCheck(getSsidString(),buildSsInfo(),
                2 * 15
            )
            Toast.makeText(mContext, "status = $status", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "status = $status")
        } else {
            Toast.makeText(mContext, "No login", Toast.LENGTH_SHORT).show()
        }
    }

    override fun OnEcgCheckEnd(result: Any?) {
        Log.e(TAG, "------>OnEcgCheckEnd<------")
        // Duration is the end time minus the first sample's time, in whole seconds via integer
        // division; for example, 10_000 ms to 40_500 ms gives 30. If no sample arrived, startTime
        // is 0 and the value is time since the epoch.
        Log.e(
            TAG,
            "测量结束 timestamp = " + System.currentTimeMillis() + " 测量时长  = " + (System.currentTimeMillis() - startTime) / 1000)

        // The toast is posted through runOnUiThread, so it shows on the UI thread whatever thread
        // this callback arrives on.
        runOnUiThread(ShowOverToastRunnable(this))
        // The result and PDF path are read from the library after the check ends and are only
        // logged.
        val currentResult: String? = ikLibrary?.IKGetCurrEcgSmartResult()
        Log.e(TAG, "ecgresult=$currentResult")
        val pdfpath: String? = ikLibrary?.IKGetCurrEcgPDF()
        Log.e(TAG, "pdfpath=$pdfpath")
        Log.e(TAG, "data.size = " + ecgData.size)
    }

    override fun OnEcgDeviceNoWhiteListEvent(device: String?) {
        Log.e(TAG, "------>OnEcgDeviceNoWhiteListEvent<------ $device")
        // A device outside the whitelist (set by BindClickListener through
        // IKSetEcgDeviceWhiteList) stops the running check.
        if (null != ikLibrary) {
            ikLibrary?.IKStopEcgCheck()
        }

    }

    /**
     * startTime and ecgData are reset when a check starts, so samples accumulate for the current
     * check only.
     */
    override fun OnReciveEcgData(value: Int) {
        Log.e(TAG,"------>OnRecivEcgData<------ ecgdata="+value)
        // Only the first sample of a check sets startTime, which OnEcgCheckEnd uses to compute the
        // duration.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
            Log.e(TAG, "start timestamp = $startTime")
        }
        ecgData.add(value)
    }

    override fun OnReciveEcgState(command: Int, content: String?, extra: Any?) {
        Log.e(TAG, "------>OnReciveEcgState<------ common=" + command + " content=" + content)
    }

    override fun OnReciveSystemEvent(status: Int, data: Any?) {
        Log.e(TAG, "OnReciveSystemEvent status = $status")
        // Per their log text, 1000 means login succeeded and 1001 means a wrong username or
        // password; every other status is only logged above.
        when (status) {
            1000 -> Log.i(TAG, "登录成功")
            1001 -> Log.i(TAG, "登录用户名或密码错误")
        }
    }

    override fun initData() {
        super.initData()
        // A false result means the permissions are not yet held, so setup is skipped here. It
        // continues in onRequestPermissionsResult, whose callback calls initSdk on success.
        if (!PermissionUtils.requestPermissions(
                mContext,
                100,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            return
        }else{
            initSdk()
        }

    }

    override fun initListener() {
        super.initListener()
        // The five buttons share this activity as their listener, and onClick dispatches on the
        // view id.
        findViewById<Button>(R.id.btn_startecg)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_history)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_scan)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_pdf)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_unpack)!!.setOnClickListener(this)
    }

    override fun getLayoutId() = com.dalrelio.patient.R.layout.activity_xin_measure

    override fun initView() {
        super.initView()
    }

    override fun onClick(view: View?) {
        view?.apply {
            when (id) {
                com.dalrelio.patient.R.id.btn_startecg -> startEcgCheck()
                com.dalrelio.patient.R.id.btn_scan -> openScanPage()
                com.dalrelio.patient.R.id.btn_history -> {
                }
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        // Request code 100 from initData comes back here, and a new PermissionResultCallback
        // routes it to initSdk or a denial dialog.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, PermissionResultCallback(this))
    }

    companion object{
        /**
         * Lets PermissionResultCallback reach the private initSdk.
         */
        fun onPermissionGranted(activity: XinMeasureActivity){
            activity.initSdk()
        }
    }
}

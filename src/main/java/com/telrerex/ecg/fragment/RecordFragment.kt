/*
 * Runs one ECG measurement screen: it starts a check through IkEcgManager, draws each incoming
 * sample on the chart, drives a heart icon and a countdown from device state callbacks, then
 * builds a PDF and uploads the record. initView maps the user into mInfoBean, and initData
 * configures the recorder and starts checking once permissions are granted. A Handler calls
 * startCheck again one second later whenever the manager returns a nonzero state. When the check
 * ends or the countdown finishes, uploadData renders the PDF off the main thread and saves a
 * RealmPatientEcgObject built from mInfoBean, and uploadFiles sends it and routes onward. isStart,
 * timeRemain and mInfoBean are shared state written by the device callbacks and read by these
 * later steps.
 */
package com.telrerex.ecg.fragment

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.http.rx.LoadingSubscriber
import app.common.utils.date.DateFormatUtil
import com.prilerix.ecg.entiy.EcgRecord
import com.prilerix.ecg.f.HeartRateUtil
import com.prilerix.ecg.f.PrefsUtil
import com.prilerix.ecg.widget.CountDownView
import com.prilerix.edtpatient.ecg.HighRateEcgConfig
import com.prilerix.edtpatient.helper.EcgInfoMapper
import com.prilerix.edtpatient.helper.PreferenceUtil
import com.prilerix.edtpatient.router.Router
import com.prilerix.edtpatient.core.base.EventBusFragment
import com.prilerix.edtpatient.section.detection.MeasureResultActivity
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgManager
import com.prilerix.framework_common.bean.common.PostOkModel
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject
import com.prilerix.framework_common.bean.equipment.EcgMemberModel
import com.prilerix.framework_common.bean.post.guard.OnRefreshGuardPlan
import com.prilerix.framework_common.bean.user.UserInfo
import com.prilerix.framework_common.callback.SimpleDataCallback
import com.prilerix.framework_common.util.ClickGuard
import com.prilerix.framework_common.util.PermissionUtils
import com.yanzhenjie.permission.PermissionListener
import com.telrerex.ecg.IkEcgListener
import com.telrerex.ecg.IkEcgManager
import com.telrerex.ecg.PdfCreateManage
import com.telrerex.ecg.activity.RecordActivity
import com.telrerex.ecg.constant.EcgState
import com.telrerex.utils.GsonUtil
import android.widget.ImageView
import android.widget.TextView
import com.prilerix.edtpatient.core.widget.XbEcgView
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RecordFragment : EventBusFragment(), CountDownView.OnTimeDownListener, IkEcgListener {
    /**
     * Each getter looks the view up again on every access and yields null once the fragment has no
     * view, so the !! uses below need a created view.
     */
    private val demoview get() = view?.findViewById<XbEcgView>(com.prilerix.ecg.R.id.demoview)
    private val cdv_time get() = view?.findViewById<CountDownView>(com.prilerix.ecg.R.id.cdv_time)
    private val img_xin get() = view?.findViewById<ImageView>(com.prilerix.ecg.R.id.img_xin)
    private val tv_xin get() = view?.findViewById<TextView>(com.prilerix.ecg.R.id.tv_xin)
    private val tv_bluetooth_statue get() = view?.findViewById<TextView>(com.prilerix.ecg.R.id.tv_bluetooth_statue)
    private val tv_nfc_set get() = view?.findViewById<TextView>(com.prilerix.ecg.R.id.tv_nfc_set)
    private val tv_audio_set get() = view?.findViewById<TextView>(com.prilerix.ecg.R.id.tv_audio_set)

    /**
     * Message RE_INIT (2) calls startCheck again, and message 1 runs one heart beat; both come
     * from this fragment's own sendEmptyMessage calls.
     */
    private val mMyHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                RE_INIT -> {
                    startCheck()
                }
                1 -> {
                    startHeartAnimator()
                }
            }
        }
    }
    private val TAG = "TAG"
    private var mMeasureTime = 0
    private var mMeasureDuration = 0
    /**
     * Milliseconds per heart beat, taken from the heart-rate text in state 30001 and applied as
     * the animator's duration.
     */
    private var mHeartDuration = 1000
    private var mHeartAnimator: ObjectAnimator? = null
    private var isPaused: Boolean = false
    private var ikEcgManager: IkEcgManager? = null
    private var progress: ProgressFragment? = null
    private var mIsRecordInited: Boolean = false

    private var mIsDetection: Boolean = false
    private var mInfoBean: EcgRecord? = null

    /**
     * False until the first sample arrives after each startCheck or stopCheck; it gates the
     * durationMs stamp and the unbound-device dialog.
     */
    private var isStart: Boolean = false
    /**
     * Seconds left as last reported by state 30003; it stays 0 until the first report, so a 20008
     * before any 30003 takes the fill branch, not the retry.
     */
    private var timeRemain: Int = 0

    private var mEcgModel: RealmPatientEcgObject? = null

    override fun getLayoutId() = com.prilerix.ecg.R.layout.fragment_ecg_record


    /**
     * Rebuilds mInfoBean from the host's user info and mUser; every later step reads mInfoBean, so
     * this must run before the check starts.
     */
    private fun checkUserInfo(info: UserInfo) {
        mInfoBean = EcgInfoMapper.toEcgInfo(info, mUser)
    }


    /**
     * Copies mInfoBean into a new RealmPatientEcgObject and saves it; uploadFiles later sends this
     * mEcgModel, so it must run before the upload. It is called on the io thread inside
     * uploadData, after the PDF is written.
     */
    fun getEcgModel() {
        mEcgModel = RealmPatientEcgObject()
        mEcgModel?.run {
            huid = DateFormatUtil.format(mInfoBean!!.durationMs, "yyyy-MM-dd HH:mm:ss")
            measure_time = DateFormatUtil.format(mInfoBean!!.durationMs, "yyyy-MM-dd HH:mm:ss")
            // names the record's local files (EcgManager finds the PDF uploadData wrote by it)
            timestamp = mInfoBean!!.durationMs
            bpm = mInfoBean!!.pointCount
            ownHuid = mUser.bean.huid
            read_type = "UNREAD"
            duration = mInfoBean!!.sampleCount
            symp_info = mInfoBean?.doctorName
            isLocal = true
            // A member entry is attached only when mInfoBean.fileName differs from the signed-in
            // user's huid.
            if (!TextUtils.equals(mUser.bean.huid, mInfoBean!!.fileName)) {
                val memberModel = EcgMemberModel()
                memberModel.huid = mInfoBean!!.fileName
                memberModel.name = mInfoBean!!.patientId
                if (mInfoBean!!.startTime != 0L) {
                    memberModel.birthday = DateFormatUtil.format(mInfoBean!!.startTime, "yy-MM-dd")
                }
                // A heartRate of 1 gives "M"; every other value, 0 included, gives "F".
                memberModel.sex = if (mInfoBean!!.heartRate == 1) "M" else "F"
                member = memberModel
            }
            saveSelf(true)
        }

    }

    /**
     * The check starts here only when PermissionUtils reports the permissions as already held;
     * otherwise onRequestPermissionsResult starts it after the grant.
     */
    override fun initData() {
        setListener()
        initRecordManager()
        val permissions = PermissionUtils.requestPermissions(this, 100, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (!permissions) {
            return
        }
        iKInit()
        startCheck()
    }

    override fun initView() {
        // Decides where uploadFiles goes next: the measure result screen when true, the ECG show
        // screen when false.
        mIsDetection = PreferenceUtil.getPatientFlag(mContext, "detection")
        heartAnimator()
        checkUserInfo((mContext as RecordActivity).userInfo)

    }


    /**
     * Builds, without starting, one pulse for img_xin that fades in and grows to 1.2 times;
     * startHeartAnimator replays it per beat.
     */
    private fun heartAnimator() {
        val hold_alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val hold_scalex = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f)
        val hold_scaley = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f)
        mHeartAnimator = ObjectAnimator.ofPropertyValuesHolder(img_xin, hold_alpha, hold_scalex, hold_scaley)
    }

    private fun iKInit() {
        ikEcgManager = IkEcgManager.getInstance(mContext)
        ikEcgManager?.init(false, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, object : PermissionListener {
            override fun onSucceed(requestCode: Int, grantedPermissions: List<String>) {

                iKInit()
                // The audio setting asks under the same code: only the measure's request starts the check.
                if (grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    startCheck()
                }
            }

            override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
                PermissionUtils.showDeniedDialog(mContext, requestCode, deniedPermissions, "提示", resources.getString(com.dalrelio.patient.R.string.go_setting_desc), resources.getString(com.dalrelio.patient.R.string.go_setting))
            }
        })
    }

    /**
     * 初始化记录部分
     */
    private fun initRecordManager() {
        // Measurement length read from preferences, 30 by default; progress elsewhere is passed as
        // this value times 1000, so a 30 becomes 30000.
        mMeasureTime = PrefsUtil.getInt(mContext, "length", 30)
        mInfoBean?.sampleCount = mMeasureTime
        demoview!!.setEcgConfig(HighRateEcgConfig)
        cdv_time!!.setMeasureDuration(mMeasureTime)
        cdv_time!!.markFinished()
    }

    private fun setListener() {

        cdv_time!!.setOnTimeDownListener(this)
        tv_nfc_set!!.setOnClickListener {
            // Taps the guard reports as too fast do nothing.
            if (ClickGuard.isFastClick()) {

            } else {
                val intent1 = Intent(android.provider.Settings.ACTION_NFC_SETTINGS)
                startActivityForResult(intent1, 111)
            }

        }

        tv_audio_set!!.setOnClickListener {
            //设置音频
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.RECORD_AUDIO)
            // Without RECORD_AUDIO it is requested under code 100, the measurement's code.
            val hasPermission = PermissionUtils.hasPermissions(this, permissions)
            if (hasPermission) {
                PermissionUtils.bindRequestCode(this, 110)
            } else {
                PermissionUtils.requestPermissions(this@RecordFragment, 100, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        }

    }

    private fun showAlertDialog() {
        AlertDialog.Builder(mContext).setTitle("提示").setMessage("发现未绑定的设备，是否立即去绑定？").setPositiveButton("去绑定") { dialogInterface, i ->
            Router.navigate("/equipment/detail")
        }.setNegativeButton("取消") { dialogInterface, i ->

        }.show()
    }

    fun showErrorDialog(msg: String?) {
        // An empty or null message gives the default upload-failed text; any other message gets
        // the retry question on a new line.
        var content: String? = if (TextUtils.isEmpty(msg)) "上传失败，是否重试？" else msg + "\n是否重试？"
        android.app.AlertDialog.Builder(mContext).setTitle("提示").setMessage(content).setPositiveButton("确定")
        { dialog, which ->
            showLoading()
            // Retrying sends the mEcgModel already built; the PDF is not created again.
            uploadFiles()
        }.setNegativeButton("取消") { dialog, which ->

            mContext.finish()
        }.show()
    }


    override fun onDestroyRecycleResource() {
        super.onDestroyRecycleResource()
        // Dropping every pending message stops RE_INIT retries and beat messages after the view is
        // destroyed; it follows the stop, whose disconnect (20008) arms RE_INIT again.
        stopCheck()
        mMyHandler.removeCallbacksAndMessages(null)

    }


    /**
     * Keeps its last value when the manager call throws; starting at -1 means a throw on the first
     * attempt still schedules a retry.
     */
    private var startEcgCheckState = -1
    private fun startCheck() {
        isStart = false

        try {
            startEcgCheckState = IkEcgManager.getInstance(mContext).startCheck(mContext, mMeasureTime, mInfoBean)
        } catch (e: Exception) {
        }
        // Any nonzero state retries in one second; 0 cancels retries still pending, so repeated
        // failures do not pile up messages.
        if (startEcgCheckState != 0) {
            mMyHandler.sendEmptyMessageDelayed(RE_INIT, 1000)
        } else {
            mMyHandler.removeMessages(RE_INIT)
        }
        // Only codes that EcgState maps to a message are logged.
        var ecgErrorMessage = EcgState.getEcgErrorMessage(startEcgCheckState)
        if (ecgErrorMessage != null) {
            Log.i("RecordFragment", ecgErrorMessage)
        }
    }

    /**
     * A running pulse only takes the new duration; a finished one is restarted, so each message 1
     * gives at most one pulse in flight.
     */
    private fun startHeartAnimator() {
        val running = mHeartAnimator!!.isRunning
        if (running) {
            mHeartAnimator!!.duration = mHeartDuration.toLong()
        } else {
            mHeartAnimator!!.duration = mHeartDuration.toLong()
            mHeartAnimator!!.start()
        }
    }

    override fun OnEcgCheckEnd(o: Any?) {
        Log.e(TAG, "------>OnEcgCheckEnd<------")
        val ecgSmartResult = ikEcgManager?.getEcgSmartResult()
        ecgSmartResult?.let {
            if (mInfoBean != null) {
                // A missing hrmean stores 0 as pointCount, which getEcgModel later saves as bpm.
                mInfoBean!!.pointCount = (ecgSmartResult.ecgval?.hrmean?.toInt() ?: 0)
            }

            // The whole smart result is kept as JSON in doctorName, which getEcgModel copies into
            // symp_info.
            mInfoBean?.doctorName = GsonUtil.buildGson().toJson(ecgSmartResult)
        }
        // Stopping, animation reset and upload run on the UI thread; with no host activity the
        // method returns before the final log.
        mContext?.runOnUiThread {
            stopCheck()
            stopRecordAnimator(true, true)
            uploadData()

        } ?: return
        Log.e(TAG, "ecgresult=" + ecgSmartResult)
    }

    private fun stopCheck() {
        isStart = false
        IkEcgManager.getInstance(mContext).stopCheck()
    }

    /**
     * 停止记录动画
     */
    private fun stopRecordAnimator(auto: Boolean, clear: Boolean) {
        // auto false fades the chart out over 4000 ms, resets the countdown and clears the heart
        // icon and text; auto true keeps the chart as it is.
        if (!auto) {

            demoview?.animate()?.alpha(0f)?.setDuration(4000)?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // With clear false the chart is emptied only after the fade and then made
                    // visible again, ready for the next check.
                    if (demoview != null && !clear) {
                        demoview!!.clearData()
                        demoview!!.alpha = 1f
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {

                }
            })




            cdv_time?.startResetAnimation()
            cdv_time?.startFillAnimation()
            val currentThread = Thread.currentThread()
            Log.e("heart", "currentThread = " + currentThread.name)
            img_xin?.visibility = View.INVISIBLE

            tv_xin?.text = "--"
        }
        Log.e("heart", "取消动画")
        // In every case the pulse is cancelled and img_xin returns to full opacity and normal
        // scale.
        mHeartAnimator?.cancel()
        img_xin?.alpha = 1f
        img_xin?.scaleX = 1f
        img_xin?.scaleY = 1f
    }

    override fun OnEcgDeviceNoWhiteListEvent(o: String?) {
        Log.e(TAG, "------>OnEcgDeviceNoWhiteListEvent<------ " + o)
        // Once samples have started arriving, the event is ignored and the measurement continues.
        if (!isStart) {
            stopCheck()
            showAlertDialog()
        }
    }

    override fun OnReciveEcgState(common: Int, content: String?, result: Any?) {
        Log.e(TAG, "------>OnReciveEcgState<------ common=" + common + " content=" + content)
        mContext?.runOnUiThread {
            // Shows the message for every state first; 20008 then blanks it again.
            tv_bluetooth_statue?.text = EcgState.getEcgStateMessage(common)
            when (common) {
                20008 -> {
                    tv_bluetooth_statue?.text = ""
                    // With more than 1 second left the measurement is treated as cut short: the
                    // chart fades and the check restarts in one second; otherwise the countdown is
                    // filled to the full length.
                    if (timeRemain > 1) {
                        stopRecordAnimator(false, false)
                        mMyHandler.sendEmptyMessageDelayed(RE_INIT, 1000)
                    } else {
                        cdv_time?.setProgress(mMeasureTime * 1000L)
                    }
                }

                30001 -> {
                    if (img_xin!!.visibility != View.VISIBLE)
                        img_xin!!.visibility = View.VISIBLE
                    tv_xin!!.text = content ?: "--"
                    // Posting message 1 routes the beat through the handler, so startHeartAnimator
                    // runs with this new duration.
                    mHeartDuration = HeartRateUtil.beatIntervalMs(content)
                    mMyHandler.sendEmptyMessage(1)
                }
                30002 -> {
                    Toast.makeText(mContext, "数据不稳定，请保持身体平稳", Toast.LENGTH_SHORT).show()
                }
                30003 -> {
                    if (content != null) {
                        // A null content keeps the previous timeRemain, so the progress below
                        // repeats the last value.
                        timeRemain = content!!.toInt()
                    }
                    mMeasureDuration = mMeasureTime - timeRemain
                    // Elapsed time is the length minus the time left: with 30 and 12 left it is
                    // 18, shown as 18000; 35 left gives -5 and the progress is not updated.
                    if (mMeasureDuration >= 0 && mMeasureTime >= mMeasureDuration) {
                        cdv_time?.setProgress(mMeasureDuration * 1000L)
                    }

                }
                30004 -> {
                    Toast.makeText(mContext, "数据异常，需要重新检测", Toast.LENGTH_SHORT).show()
                    // Restarts the check in one second; the countdown and chart are not reset
                    // here.
                    mMyHandler.sendEmptyMessageDelayed(RE_INIT, 1000)
                }
            }


        }

    }

    override fun onTimeCountDowning(duration: Int) {
        // The countdown's own elapsed value overwrites the one derived from state 30003.
        mMeasureDuration = duration
    }

    override fun onTimeFinish() {
        // Uploads first and then stops only the heart pulse; the chart keeps its samples because
        // auto is true.
        uploadData()
        stopRecordAnimator(true, true)
    }


    private fun uploadData() {
        demoview?.run {
            val nowStamp = DateFormatUtil.format(System.currentTimeMillis(), "yyyyMMdd-HHmmss")
            // The record's timestamp names the file (DirectoryProvider.getPdfPath); without mInfoBean, the current time.
            val fileName = if (mInfoBean != null) mInfoBean!!.durationMs.toString() else nowStamp
            val manage = PdfCreateManage(mContext, fileName, getXItemLength(), getYItemLength(), getRecordData(), null)
            manage.setUserInfo(mInfoBean)
            showLoading()
            // PDF creation and getEcgModel run on the io thread; a thrown exception reaches the
            // subscriber as an error instead of the upload.
            Observable.create(Observable.OnSubscribe<String> { subscriber ->
                try {
                    val pdfPath = manage.createPdf()
                    Log.e("TAG", "pdfPath=" + pdfPath)
                    // The record is saved only after the PDF exists, since the model is found by
                    // the same timestamp that names the PDF.
                    getEcgModel()
                    subscriber.onNext(pdfPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    subscriber.onError(e)
                }

                subscriber.onCompleted()
            })
                    .subscribeOn(Schedulers.io())
                    .doOnNext {
                        // Stores the PDF path in mInfoBean's remark, still on the io thread,
                        // before switching to the main thread.
                        mInfoBean?.setRemark(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoadingSubscriber<String>(mContext, false, false) {
                        override fun onNext(pdfPath: String) {
                            // The upload starts only after the PDF exists and the model is saved;
                            // the emitted path itself is not used here.
                            uploadFiles()
                        }

                        override fun onError(model: PostOkModel) {
                            super.onError(model)
                            // The superclass handles the error first; the fragment's own loading
                            // view is then hidden.
                            this@RecordFragment.hideLoading()
                        }
                    })
        }
    }

    fun uploadFiles() {
        // Sends mEcgModel as built by getEcgModel; every outcome ends by hiding loading and,
        // unless a retry is chosen, finishing the host.
        EcgManager(mContext).upload(mEcgModel, object : SimpleDataCallback<RealmPatientEcgObject>() {
            override fun onSuccess(models: RealmPatientEcgObject) {

                hideLoading()
                // Detection measures open the result screen by huid; other measures post
                // OnRefreshGuardPlan so guard plans reload, then open the ECG show screen.
                if (mIsDetection) {
                    MeasureResultActivity.start(mContext, models.huid)

                } else {
                    EventBus.getDefault().post(OnRefreshGuardPlan())
                    if (mContext is RecordActivity) {
                        // Inside RecordActivity the route also carries the user type and isFirst
                        // true; any other host passes only the huid.
                        Router.build("/ecg/show")
                                .withString("huid", models.huid)
                                .withString("type", (mContext as RecordActivity).mUserInfo.type)
                                .withBoolean("isFirst", true)
                                .navigation()
                    } else {
                        Router.navigate("/ecg/show", "huid", models.huid)
                    }
                }
                mContext.finish()
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                // Failure is handled on the UI thread because it shows dialogs and routes.
                mContext.runOnUiThread {
                    hideLoading()
                    if (mIsDetection) {
                        showErrorDialog(msg)
                    } else {
                        // Outside detection a failed upload still opens the locally saved record
                        // by its huid.
                        Router.navigate("/ecg/showlocal", "huid", mEcgModel!!.huid)
                        mContext.finish()
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Handler message code for retrying startCheck; it must stay different from the beat
         * message 1.
         */
        val RE_INIT = 2
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 收到心电数据时调用
     */
    override fun OnReciveEcgData(ecgdata: Int) {
        Log.i(TAG, "------>OnRecivEcgData<------ ecgdata=$ecgdata")
        // The first sample of a check stamps durationMs, which later names the PDF and becomes the
        // record's huid and measure_time.
        if (!isStart) {
            //开始传送数据
            mInfoBean?.durationMs = System.currentTimeMillis()
            isStart = true
        }
        // Every sample, the first included, is passed to the chart as a double.
        demoview?.setTempData(ecgdata.toDouble())
    }


    override fun OnReciveSystemEvent(status: Int, result: Any?) {
        Log.e(TAG, "OnReciveSystemEvent status = " + status)
    }

}

/*
 * Open base screen that shows a discovered device and lets the user bind it. initArgument reads
 * deviceId and deviceName from the arguments, and initData shows the id, or a placeholder when no
 * id was passed. The bind button adds the device to the user's white list and routes to item 3,
 * passing the id and name on. "Search again" returns to the previous screen.
 */
package com.telrerex.ecg.fragment

import android.widget.Button
import android.widget.TextView

import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.core.base.BaseTitleFragment
import com.prilerix.edtpatient.router.Router
import com.rentara.iklibrary.IKLibrary
import com.telrerex.ecg.IkEcgManager
import com.telrerex.ecg.activity.RecordActivity

open class BlueFindFragment : BaseTitleFragment() {
    private var ikLibrary: IKLibrary? = null
    /**
     * Protected so that BlueBindFragment can read the same values.
     */
    protected var deviceName: String? = null
    protected var deviceId: String? = null
    override fun initArgument() {
        super.initArgument()
        val arguments = arguments
        if (arguments != null) {
            deviceId = arguments.getString("deviceId")
            deviceName = arguments.getString("deviceName")
        }
    }

    override fun getLayoutId(): Int {
        return com.dalrelio.patient.R.layout.fragment_blue_find
    }

    open override fun initData() {
        super.initData()
        ikLibrary = IKLibrary.getInstance(mContext)
        view!!.findViewById<Button>(R.id.btn_bind)!!
                .setOnClickListener {
                    bindEquipment()

                }
        view!!.findViewById<TextView>(R.id.tv_search_again)!!
                .setOnClickListener { skipToPre() }
        val deviceId = String.format(
            resources.getString(com.dalrelio.patient.R.string.blue_find_id),
            this.deviceId ?: "未发现设备"
        )
        val textView = view!!.findViewById<TextView>(R.id.tv_find_device)!!
        textView.text = deviceId
    }

    private fun bindEquipment() {
        // The white-list entry is keyed by the user's huid together with the device id and name.
        IkEcgManager.getInstance(mContext).addDeviceToWhiteList(mContext,mUser.bean.huid, deviceId, deviceName)

        // Forwards the same deviceId and deviceName keys that initArgument reads, and pairs item 3
        // with fragmentTags[3].
        Router.build(if (mContext is RecordActivity) "/measure/measure" else "/equipment/detail")
                .withInt("item", 3)
                .withString("tag", RecordActivity.fragmentTags[3])
                .withString("deviceId", deviceId)
                .withString("deviceName", deviceName)
                .navigation()

    }

    private fun skipToPre() {
        // Calls the host's back handling instead of routing, so the user returns to whatever
        // screen came before.
        mContext.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

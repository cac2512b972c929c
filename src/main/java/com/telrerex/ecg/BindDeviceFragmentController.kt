/*
 * Controls which device-binding screen fills one container of an activity, based on whether the
 * signed-in user already has a saved device id. attachView must run first. It sets the fragment
 * manager, the container and the mode, then shows the index screen, the record screen or the bind
 * screen. Later intents go through onNewIntent, which picks a fragment by tag or by position in
 * mFragments, attaches device arguments and passes it to switchFragment. Each change of screen
 * updates currentFragment and reports it to the listener.
 */
package com.telrerex.ecg

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import com.prilerix.edtpatient.core.base.EhcapBaseActivity
import com.prilerix.edtpatient.core.base.EventBusFragment
import com.telrerex.ecg.fragment.BlueBindFragment
import com.telrerex.ecg.fragment.BlueBindIndexFragment
import com.telrerex.ecg.fragment.BlueFindFragment
import com.telrerex.ecg.fragment.BlueNotFindFragment
import com.telrerex.ecg.fragment.BlueSearchFragment
import com.telrerex.ecg.fragment.RecordFragment

internal class BindDeviceFragmentController {
    private lateinit var mContext: EhcapBaseActivity
    private lateinit var mFragmentManager: FragmentManager
    private var frameLayoutId: Int = 0
    private var currentFragment: EventBusFragment? = null
    private var listener: BindDeviceFragmentListener? = null
    private var bindFragment: EventBusFragment? = null
    private var indexFragment: EventBusFragment? = null
    private var searchFragment: EventBusFragment? = null
    private var findFragment: EventBusFragment? = null
    private var notFindFragment: EventBusFragment? = null
    private var mDeviceId: String? = null
    private var userHuid: String? = null
    /**
     * Mode given to attachView. 0 re-registers a saved device and shows records, and 1 opens the
     * bind screen for unbinding. In onNewIntent, mode 0 also lets item -1 mean the record screen.
     */
    private var type = 0
    /**
     * Positions here match the order in which initFragment fills mFragments, so item 2 from an
     * intent selects findFragment with tag "blue_find". Reordering one list without the other
     * pairs fragments with the wrong tags.
     */
    var fragmentTags = arrayOf("blue_index", "blue_search", "blue_find", "blue_bind", "blue_not_find")
    /**
     * Filled lazily by initFragment. Slot 3 holds bindFragment, which stays null when attachView
     * returned early because there was no user id.
     */
    private val mFragments = ArrayList<EventBusFragment?>()

    /**
     * 将最后添加的 fragment 作为当前 fragment
     */
    fun getCurrentFragment() {
        // Needs at least one fragment in the manager, and the last entry must be an
        // EventBusFragment or the cast throws.
        val fragments = mFragmentManager.fragments
        val fragment = fragments[fragments.size - 1]
        currentFragment = fragment as EventBusFragment
    }

    /**
     * 添加记录
     */
    private fun addRecordFragment() {
        val fragment = RecordFragment()
        // replace removes every fragment already in the container, so later switchFragment calls
        // hide only this record screen.
        mFragmentManager.beginTransaction().replace(frameLayoutId, fragment).commit()
        currentFragment = fragment
        if (listener != null) {
            listener!!.currentFragment(currentFragment)
        }
    }

    /**
     * Creates fresh instances on each call, so calling it again drops the ones held before.
     * bindFragment is reused, not recreated.
     */
    private fun initFragment() {
        indexFragment = BlueBindIndexFragment()
        searchFragment = BlueSearchFragment()
        findFragment = BlueFindFragment()
        notFindFragment = BlueNotFindFragment()
        mFragments.clear()
        mFragments.add(indexFragment)
        mFragments.add(searchFragment)
        mFragments.add(findFragment)
        mFragments.add(bindFragment)
        mFragments.add(notFindFragment)
    }

    private fun skipToBindFragment() {
        val bundle = Bundle()
        bundle.putString("deviceId", mDeviceId)
        // The name comes from the user's saved preferences. userHuid is non-null here because
        // attachView returns before this path when it is null.
        bundle.putString("deviceName", IkEcgManager.getInstance(mContext).getWhiteListDeviceName(mContext, userHuid!!))
        bundle.putBoolean("unbind", true)
        bindFragment?.arguments = bundle
        // bindFragment is created in attachView just before this method is called.
        mFragmentManager.beginTransaction().replace(frameLayoutId, bindFragment!!).commit()
        currentFragment = bindFragment
        if (listener != null) {
            listener!!.currentFragment(currentFragment)
        }
    }

    /**
     * Does nothing when the target is null or already shown. A target already added is simply
     * shown; otherwise it is added under the tag so that findFragmentByTag finds it on later
     * onNewIntent calls. currentFragment must already be set, since it is hidden with !!.
     */
    private fun switchFragment(to: EventBusFragment?, tag: String?) {
        if (to != null && currentFragment !== to) {
            val transaction = mFragmentManager.beginTransaction()
            if (to.isAdded) {
                // commitAllowingStateLoss lets the switch go through even after the activity has
                // saved its state.
                transaction.hide(currentFragment!!).show(to).commitAllowingStateLoss()
            } else {
                transaction.hide(currentFragment!!).add(frameLayoutId, to, tag).commitAllowingStateLoss()
            }
            currentFragment = to
            if (listener != null) {
                listener!!.currentFragment(currentFragment)
            }
        }
    }

    /**
     * Generates Java overloads so callers can leave out type and listener.
     */
    @JvmOverloads
    fun attachView(context: EhcapBaseActivity, frameLayoutId: Int, type: Int = 0, listener: BindDeviceFragmentListener? = null) {
        this.mContext = context
        this.frameLayoutId = frameLayoutId
        this.type = type
        this.listener = listener
        mFragmentManager = context.supportFragmentManager
        // Without a signed-in user id, nothing is shown and mDeviceId stays null.
        userHuid = context.mUser?.bean?.huid
        if (userHuid == null) return
        mDeviceId = IkEcgManager.getInstance(context).getWhiteListDeviceId(context, userHuid!!)
        bindFragment = BlueBindFragment()
        // An empty id, which is also what removeWhiteList stores, means no bound device, so the
        // flow starts at the index screen with tag "blue_index".
        if (TextUtils.isEmpty(mDeviceId)) {
            initFragment()
            mFragmentManager.beginTransaction().add(frameLayoutId, indexFragment!!, fragmentTags[0]).commit()
            currentFragment = indexFragment
            if (listener != null) {
                listener.currentFragment(currentFragment)
            }
        } else {
            // Any type other than 0 or 1 leaves the container empty.
            when (type) {
            //  绑定
                0 -> {IkEcgManager.getInstance(mContext).addDeviceToWhiteList(mContext, userHuid!!, mDeviceId, IkEcgManager.getInstance(mContext).getWhiteListDeviceName(mContext, userHuid!!))
                    // The saved id and name are written back to the library whitelist before the
                    // records are shown.
                    addRecordFragment()}
            //  解绑
                1 -> skipToBindFragment()
            }
        }

    }

    /**
     * Example: item 1 with a tag not yet in the manager initialises mFragments if needed and shows
     * searchFragment under "blue_search". A tag already added reuses that fragment and ignores
     * item. unbind only reaches the arguments of a BlueBindFragment.
     */
    fun onNewIntent(intent: Intent, unbind: Boolean) {
        val position = intent.getIntExtra("item", 0)
        // In mode 0, item -1 returns to the record screen and skips the tag lookup.
        if (type == 0 && position == -1) {
            addRecordFragment()
            return
        }
        var tag = intent.getStringExtra("tag")
        val deviceId = intent.getStringExtra("deviceId")
        val deviceName = intent.getStringExtra("deviceName")
        var to = mFragmentManager.findFragmentByTag(tag) as EventBusFragment?
        // 1.fragment为空，代表第一次进入，需要初始化并持有所有fragment实例
        if (to == null) {

            if (mFragments.isEmpty()) {
                initFragment()
            }
            to = mFragments[position]
            tag = fragmentTags[position]
        }
        // 2.如果有deviceId传递过来则添加到Fragment bundle中
        if (!TextUtils.isEmpty(deviceId)) {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            bundle.putString("deviceName", deviceName)
            if (to is BlueBindFragment) {
                bundle.putBoolean("unbind", unbind)
            }
            to!!.arguments = bundle
        }
        // 4.切换显示fragment
        switchFragment(to, tag)
    }

    fun setBindDeviceFragmentListener(listener: BindDeviceFragmentListener) {
        this.listener = listener
    }

}

/*
 * Callback through which the controller reports each fragment it shows.
 */
package com.telrerex.ecg

import com.prilerix.edtpatient.core.base.EventBusFragment

interface BindDeviceFragmentListener {
    fun currentFragment(fragment: EventBusFragment?)
}

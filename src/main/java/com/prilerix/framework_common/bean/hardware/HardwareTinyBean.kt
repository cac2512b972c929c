/*
 * Database bean holding a device serial number, update time and active flag.
 */
package com.prilerix.framework_common.bean.hardware

import com.prilerix.framework_common.bean.base.BaseDBBean

class HardwareTinyBean(val serialno: String, val update_time: String, val is_active: Boolean) : BaseDBBean() {

}

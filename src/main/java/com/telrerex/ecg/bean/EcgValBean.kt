/*
 * Mutable holder nested as IkEcgResultBean.ecgval, with no logic; every field starts null except
 * isSuspectedflag, which starts false, and the Any? fields accept values of any type.
 */
package com.telrerex.ecg.bean

class EcgValBean {
    var hrmean: String? = null
    var mood: Any? = null
    var isSuspectedflag = false
    var pns: Any? = null
    var hrv: String? = null
    var sns: Any? = null
    var qrs: Any? = null
    var pressure: String? = null
    var hrmax: String? = null
    var pbcnt: String? = null
    var pr: Any? = null
    var qt: Any? = null
    var hrmin: String? = null
    var qtc: Any? = null
    var breath: String? = null
    var heartage: String? = null
}

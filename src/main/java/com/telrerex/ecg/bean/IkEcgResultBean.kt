/*
 * Top-level result holder that pairs one EcgValBean with a list of EcgSympsBean entries.
 */
package com.telrerex.ecg.bean

class IkEcgResultBean {
    var ecgval: EcgValBean? = null
    var ecgsymps: List<EcgSympsBean>? = null
}

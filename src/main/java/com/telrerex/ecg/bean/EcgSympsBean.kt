/*
 * Plain mutable holder of three nullable strings, listed under IkEcgResultBean.ecgsymps.
 */
package com.telrerex.ecg.bean

class EcgSympsBean {
    var sympcode: String? = null

    var suggestion: String? = null

    var name: String? = null
}

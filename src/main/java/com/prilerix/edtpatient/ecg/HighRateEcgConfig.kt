/*
 * setEcgConfig maps this marker to 512 samples per second.
 */
package com.prilerix.edtpatient.ecg

object HighRateEcgConfig : EcgConfig {

}

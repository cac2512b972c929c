/*
 * setEcgConfig maps this marker to 300 samples per second.
 */
package com.prilerix.edtpatient.ecg

object StandardEcgConfig : EcgConfig{
}

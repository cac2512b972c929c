package com.prilerix.edtpatient.ecg

/*
继承关系 EcgConfig -> Standard/HighRateEcgConfig
 */
interface EcgConfig

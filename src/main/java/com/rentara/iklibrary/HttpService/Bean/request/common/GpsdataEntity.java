package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.io.Serializable;

/**
 * Position of an ECG record (gpsdata); the SDK sets none.
 */
public class GpsdataEntity implements Serializable {
}

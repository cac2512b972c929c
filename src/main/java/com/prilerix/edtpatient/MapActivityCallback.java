/*
 * Callback that receives a MapActivity instance through onMapActivity.
 */
package com.prilerix.edtpatient;

import com.prilerix.edtpatient.section.enmergency.MapActivity;

public interface MapActivityCallback {
    void onMapActivity(MapActivity mapActivity);
}

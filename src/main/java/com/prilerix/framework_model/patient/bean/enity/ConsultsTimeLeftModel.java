/*
 * Holds a float timeleft and an int replyleft, both public; only timeleft has accessors.
 */
package com.prilerix.framework_model.patient.bean.enity;

public class ConsultsTimeLeftModel {
    public float timeleft;
    public int replyleft;

    public float getTimeleft() {
        return timeleft;
    }

    public void setTimeleft(float timeleft) {
        this.timeleft = timeleft;
    }
}

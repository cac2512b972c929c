/*
 * Mutable pair of a file name and a boolean flag, both public fields.
 */
package com.prilerix.framework_model.patient.bean.ecg;

public class EcgLocalModel {
    public String fileName;
    public boolean isUpLoad;
}

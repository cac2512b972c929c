/*
 * Pairs an ECG file with a time string in two public fields, with no accessors or checks.
 */
package com.prilerix.framework_common.bean.patient.form;

import java.io.File;

public class postUploadEcgModel {
    public File mFile;
    public String time;
}

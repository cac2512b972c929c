/*
 * Builds a directory path once, when the class loads: a folder named ItextDemo under the external
 * storage root.
 */
package com.prilerix.ecg.e;

import android.os.Environment;

import java.io.File;

public class AppStorage {
    public static final String demoDir =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator
                    + "ItextDemo";
}

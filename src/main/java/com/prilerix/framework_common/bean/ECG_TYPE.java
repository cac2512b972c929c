/*
 * Three ECG request kinds, each pairing a type string with two drawable resource ids, held in
 * drawable and complete.
 */
package com.prilerix.framework_common.bean;

import com.prilerix.framework_common.R;

public enum ECG_TYPE {
    QUICK("QUICK", R.drawable.quick, R.drawable.quick_complete),
    NORMAL("NORMAL", R.drawable.normal, R.drawable.normal_complete),
    /**
     * The constant named UTGENT carries the type string "URGENT", so its name() differs from its
     * type.
     */
    UTGENT("URGENT", R.drawable.urgent, R.drawable.urgent_gray);
    public  String type;
    public  int drawable;
    public int complete;


    ECG_TYPE(String type, int drawable, int complete) {
        this.type = type;
        this.drawable = drawable;
        this.complete = complete;
    }
}

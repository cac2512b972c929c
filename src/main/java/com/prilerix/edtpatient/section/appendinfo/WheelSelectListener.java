/*
 * Listens to a WheelView and writes the chosen entry of its own items list into either the height
 * or the weight field of MyEditableInfoDetailActivity, picked by target.
 */
package com.prilerix.edtpatient.section.appendinfo;

import android.util.Log;

import com.prilerix.edtpatient.core.widget.WheelView;

import java.util.ArrayList;

class WheelSelectListener extends WheelView.OnItemSelectedListener {
    final MyEditableInfoDetailActivity activity;
    final ArrayList items;
    final int target;

    WheelSelectListener(MyEditableInfoDetailActivity activity, ArrayList items, int target) {
        super();
        this.activity = activity;
        this.items = items;
        this.target = target;
    }

    @Override
    public void onItemSelected(int index, String item) {
        String currItem;
        Log.e("test", (new StringBuilder()).append("index").append(index).append(",,,").append(item).toString());
        // The wheel index is treated as one-based, so index 3 reads items.get(2), and index 0
        // throws IndexOutOfBoundsException. The item string passed in is only logged.
        currItem = (String) items.get(index - 1);
        // A target of 1 sets height, and any other value sets weight.
        if (target == 1)
            activity.height = currItem;
        else
            activity.weight = currItem;
    }
}

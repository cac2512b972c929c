/*
 * Frame layout that prepares a list of wheel values as strings, from `startValue` up to
 * `endValue`. The constructor runs the attribute step and then fills the list, so `items` holds
 * its values as soon as the view exists.
 */
package com.prilerix.edtpatient.core.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.qqtheme.framework.widget.WheelView;

import com.prilerix.edtpatient.R;

import java.util.ArrayList;
import java.util.List;

public class WheelDialogView extends FrameLayout {


    private Context context;
    private int startValue = 0;
    private int endValue = 300;
    private int step = 1;
    private List<String> items = new ArrayList<>();


    public WheelDialogView(@NonNull Context context) {
        this(context, null);
    }

    public WheelDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        populateItems();
    }

    private void readAttributes(AttributeSet attrs) {

    }

    private void populateItems() {
        LayoutInflater inflater =LayoutInflater.from(context);
        // Inflated without a parent, so this layout is not added to the frame.
        View view=inflater.inflate(R.layout.wheel_dialog,null);
        WheelView wheelView =(WheelView) view.findViewById(R.id.wheel_view_wv);
        // `endValue` is exclusive: with the defaults 0 and 300 this adds "0" through "299", which
        // is 300 entries. Each call appends, so calling it twice would duplicate the values.
        for (int i = startValue; i < endValue; i++) {
            items.add(i + "");
        }
    }
}

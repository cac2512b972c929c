package com.prilerix.edtpatient.core.widget;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 这个类可以定制你自己的chart上面显示的框框的样式。。
 */
public class CustomMarkerView extends MarkerView {

    private TextView textView;
    private DecimalFormat formatter = new DecimalFormat("##0");
    private MPPointF offset;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param contexts
     * @param layoutResourceId the layout resource to use for the MarkerView
     */
    public CustomMarkerView(Context contexts, int layoutResourceId) {
        super(contexts, layoutResourceId);
        textView = (TextView) findViewById(R.id.tv_markerview);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        textView.setText(formatter.format(e.getY()));
        Log.e("test","val:"+e.getY());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        if (offset == null) {
            // center the marker horizontally and place it above the entry
            offset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return offset;
    }
}

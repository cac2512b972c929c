// Stands in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served): called members only, drawing plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A bar chart: bars of each data set at their x over the x axis labels, the description at the
 * top right, "no data" text when empty; a tap picks the nearest bar and tells the listener.
 */
public class BarChart extends View {
    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean drawBorders;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoom = true;
    private float extraTopOffset;
    private MarkerView marker;
    private Highlight highlighted;
    private OnChartValueSelectedListener selectionListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    /** Shows the whole data again (this chart does not zoom). */
    public void fitScreen() {
        invalidate();
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setData(BarData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /** True when there is no data or no bar in it. */
    public boolean isEmpty() {
        if (data == null) {
            return true;
        }
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.getValues().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void highlightValue(Highlight highlight) {
        this.highlighted = highlight;
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Draws at once (no animation here). */
    public void animateY(int durationMillis) {
        invalidate();
    }

    private float[] xRange() {
        float min = 0, max = 1;
        boolean first = true;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                if (first || e.getX() < min) {
                    min = e.getX();
                }
                if (first || e.getX() > max) {
                    max = e.getX();
                }
                first = false;
            }
        }
        return new float[]{min - 1, max + 1};
    }

    private float maxY() {
        float max = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                max = Math.max(max, e.getY());
            }
        }
        return max <= 0 ? 1 : max * (1 + axisLeft.getSpaceTop() / 100f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(28);
        if (isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(noDataText, 10, getHeight() / 2f, paint);
            return;
        }
        float left = 10, right = getWidth() - 10, top = 10 + extraTopOffset, bottom = getHeight() - 40;
        float[] range = xRange();
        float unit = (right - left) / (range[1] - range[0]);
        float scale = (bottom - top) / maxY();
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float cx = left + (e.getX() - range[0]) * unit;
                float half = data.getBarWidth() * unit / 2;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - half, bottom - e.getY() * scale, cx + half, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(data.getValueTextColor());
                    canvas.drawText(String.valueOf((int) e.getY()), cx - half, bottom - e.getY() * scale - 4, paint);
                }
                if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(xAxis.getFormattedLabel(e.getX()), cx - half, getHeight() - 8, paint);
                }
            }
        }
        if (description.getText() != null) {
            paint.setColor(description.getTextColor());
            float x = description.getX() >= 0 ? description.getX() : right;
            float y = description.getY() >= 0 ? description.getY() : top + 20;
            canvas.drawText(description.getText(), x - paint.measureText(description.getText()), y, paint);
        }
    }

    /** A tap picks the nearest bar of the first data set that has one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty() || event.getAction() != MotionEvent.ACTION_UP) {
            return touchEnabled;
        }
        float[] range = xRange();
        float unit = (getWidth() - 20) / (range[1] - range[0]);
        float x = range[0] + (event.getX() - 10) / unit;
        BarEntry best = null;
        int bestSet = -1;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (BarEntry e : data.getDataSets().get(i).getValues()) {
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null) {
            highlightValue(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlightValue(new Highlight(best.getX(), best.getY(), bestSet));
            if (marker != null) {
                marker.refreshContent(best, highlighted);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(best, highlighted);
            }
        }
        return true;
    }
}

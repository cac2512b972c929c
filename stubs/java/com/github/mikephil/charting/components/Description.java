// Stands in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served): called members only.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** The chart's caption: text, colour, size and where it is drawn (right-aligned at x). */
public class Description {
    private String text = "Description Label";
    private int textColor = Color.BLACK;
    private float textSize = 8f;
    private float x = -1;
    private float y = -1;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

/*
 * Represents a drawable point whose x and y can be shifted and scaled. It can also keep its
 * position relative to an origin, divided by a zoom factor, together with a creation time stamp.
 */
package com.prilerix.framework_common.bean.ecg;

public class PointModel{
    private float x;
    private float y;

    // 都是用与局部放大时候，保持原点的相对位置
    private float zoom;
    private float originRelativeX;
    private float originRelativeY;


    // 时间戳
    private double timestamp;

    public float getOriginRelativeX()
    {
        return originRelativeX;
    }

    public float getOriginRelativeY()
    {
        return originRelativeY;
    }

    private float mDx;
    private float mDy;


    public double getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(double timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * Subtracts rather than adds the deltas: x 10 with dx 3 becomes 7.
     */
    public void addOffset(float dx, float dy){
        x -= dx;
        y -= dy;
    }



    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public PointModel(float x, float y){
        this.x = x;
        this.y = y;
    }

    /**
     * Stores the offset from the origin divided by the zoom: x 150, originX 50 and zoom 2 give 50.
     * A zoom of 0 gives an infinite or NaN result, because this is float division. Only this
     * constructor sets the timestamp; the two-argument constructor leaves it at 0.
     */
    public PointModel(float x, float y, float originX, float originY, float zoom){
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        originRelativeX = (x - originX) / zoom;
        originRelativeY = (y - originY) / zoom;
        timestamp = System.currentTimeMillis();
    }

    // 放大一定倍率
    public void zoom(float zoom) {
        this.x *= zoom;
        this.y *= zoom;
    }

    // 放大一定倍率，同时加上偏移量
    public void zoom(float zoom, float dx, float dy) {
        this.x = this.x * zoom + dx;
        this.y = this.y * zoom + dy;
    }
}

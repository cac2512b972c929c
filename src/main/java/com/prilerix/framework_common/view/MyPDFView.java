/*
 * Displays a PDF that holds an ECG trace and lets the user measure it by tapping or long-pressing
 * two points. Touches go first to a GestureDetector, whose listener records tapped points or takes
 * a snapshot on long press. dispatchTouchEvent then moves a magnifier under the finger and commits
 * the point on release. It also decides when the parent may intercept the gesture. onDraw turns
 * the stored points back into screen positions from the current offset and zoom, draws a bracket
 * between them, and reports the time and voltage span to a MeasureListener. Measurement is drawn
 * only after setMeasure(true).
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prilerix.framework_common.bean.ecg.EcgMeasureModel;
import com.prilerix.framework_common.bean.ecg.PointModel;
import com.github.barteksc.pdfviewer.PDFView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MyPDFView extends PDFView {
    private static final String TAG = "MyPDFView";
    private final Path circlePath = new Path();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint paint;
    private final GestureDetector gestureDetector;
    /**
     * Both scales assume the screen width spans 210 mm of trace; they are fixed at construction
     * from the display width, not from the view width.
     */
    private final double msPerPixel;
    private final double mvPerPixel;
    private int radius;
    private int scale;
    private ShapeDrawable indicatorDrawable;
    private float touchX;
    private float touchY;
    private boolean measuring = false;
    private boolean measureEnabled;
    private ArrayList<PointModel> points;
    /**
     * Vertical gap between the finger and the magnifier's centre, so the finger does not hide the
     * magnified area.
     */
    private final int magnifierOffset = dpToPx(getContext(), 80);
    public MeasureListener measureListener;
    private Context context;
    private EcgMeasureModel measureModel;
    private float currentZoom;
    private float downY;
    private Bitmap viewShot;
    private boolean longPressed;
    private float downXOffset;
    private float downYOffset;
    private float lineWidth = dpToPx(getContext(), 1);   //默认线宽1dp


    public MyPDFView(Context context, AttributeSet set) {
        super(context, set);
        this.context = context;
        radius = dpToPx(context, 50);
        scale = 3;
        paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setColor(Color.BLUE);
        points = new ArrayList<>();
        circlePath.addCircle(radius, radius, radius, Path.Direction.CW);
        shaderMatrix.setScale(scale, scale);

        int widthPixels = getResources().getDisplayMetrics().widthPixels;

        // Example: a 1050 px wide display gives 1050/210 = 5 px per mm, so 40/5 = 8 ms per pixel
        // and 0.1/5 = 0.02 mV per pixel.
        msPerPixel = 40d / (widthPixels / 210d);   //一毫米相当于 0.04 s
        mvPerPixel = 0.1d / (widthPixels / 210d);//纵向一毫米相当于 0.1 mv

        GestureListener mGestureListener = new GestureListener(this);
        gestureDetector = new GestureDetector(this.context, mGestureListener);
    }

    /**
     * Stores a tap with the offsets and zoom in force at that moment, so the point can be placed
     * again after panning or zooming. At most two points are held: a third tap clears the pair and
     * starts a new one.
     */
    private void addPoint(float x, float y) {
        PointModel model = new PointModel(x, y, getCurrentXOffset(), getCurrentYOffset(), getZoom());
        if (null == points) {
            points = new ArrayList<>();
        }
        if (points.size() >= 2) {
            points.clear();
        }
        points.add(model);
    }

    /**
     * Requires viewShot to be set. It is scaled up by scale (3x) and clamped at its edges, so
     * moving near a border repeats the edge pixels instead of tiling.
     */
    private void createIndicator() {
        BitmapShader bitmapShader = new BitmapShader(
                Bitmap.createScaledBitmap(viewShot,
                        viewShot.getWidth() * scale, viewShot.getHeight() * scale, true),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        OvalShape ovalShape = new OvalShape();
        indicatorDrawable = new ShapeDrawable(ovalShape);
        indicatorDrawable.getPaint().setShader(bitmapShader);
        updateIndicator();
    }

    /**
     * The shift maps the magnified pixel under the finger to the circle's centre, at (radius,
     * radius) inside the bounds. Example: touchX 100, scale 3, radius 150 gives -300 + 150 = -150,
     * so scaled pixel 300 lands at 150. The bounds are a 2*radius circle raised by
     * magnifierOffset.
     */
    private void updateIndicator() {
        shaderMatrix.setTranslate(-touchX * scale + radius, -touchY * scale + radius);
        indicatorDrawable.getPaint().getShader().setLocalMatrix(shaderMatrix);
        indicatorDrawable.setBounds((int) (touchX - radius),
                (int) (touchY - magnifierOffset - radius),
                (int) (touchX + radius),
                (int) (touchY - magnifierOffset + radius));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the switch so that onLongPress can set longPressed and viewShot before this
        // MOVE is handled.
        gestureDetector.onTouchEvent(ev);
        int count = ev.getPointerCount();
        currentZoom = getZoom();  //这个值随着双击时改变
        int pageCount = getPageCount();     //获取总页数
        float positionOffset = getPositionOffset(); //ecg判断是否滑动到边界

        /**
         * 为事件属性提供解决方案设置,自定义action事件分发处理
         * 多指
         * 放大
         * 总页数大于1表示有多页
         */
            if (count > 1 || currentZoom > 1 || pageCount > 1) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downXOffset = getCurrentXOffset();
                downYOffset = getCurrentYOffset();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY();
                /**
                 * 防止pdf本身竖向移动后，仍无法复原
                 */
                if ((moveY - downY > 0 && positionOffset == 0) || (moveY - downY < 0 && positionOffset == 1) || (longPressed)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                float offsetCurrentX = getCurrentXOffset();
                float offsetCurrentY = getCurrentYOffset();
                // Any change in the content offset since DOWN means the user is panning, so the
                // magnifier is dropped along with its snapshot.
                if (Math.abs(offsetCurrentX - downXOffset) > 0 || Math.abs(offsetCurrentY - downYOffset) > 0) {
                    //当父视图首先【按下】一个事件，之后移动事件，【移动】距离大于0即为手动移动的事件时，取消长按的悬浮框
                    measuring = false;
                    longPressed = false;
                    indicatorDrawable = null;
                    viewShot = null;
                    invalidate();
                }
                if (longPressed) {
                    touchX = ev.getX();
                    touchY = ev.getY();
                    measuring = true;
                    if (indicatorDrawable == null) {
                        createIndicator();
                    } else {
                        updateIndicator();
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a real release commits the magnified point; CANCEL discards it. Both clear
                // the long-press state so the next gesture starts fresh.
                if (measuring && ev.getAction() == MotionEvent.ACTION_UP) {
                    addPoint(touchX, touchY);
                }
                measuring = false;
                longPressed = false;
                indicatorDrawable = null;
                viewShot = null;
                invalidate();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Copies the drawing cache into a new bitmap, so the result stays valid after the cache is
     * destroyed and caching is turned off again.
     */
    public Bitmap getViewShot() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        destroyDrawingCache();
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e(TAG, "OptimalPageWidth = " + getPageSize(0).getWidth());
        Log.e(TAG, "width = " + getWidth());
        if (measureEnabled) {
            /**
             * 缩放后画笔自动变大,在缩放大于2时,预设画笔宽度变为原来的2倍
             */
            float tempStrokeWidth = currentZoom >= 2 ? lineWidth * 2 : lineWidth * currentZoom;
            if (points.size() == 1) {
                // Each point is placed at current offset + stored origin-relative position *
                // current zoom.
                canvas.drawCircle(getCurrentXOffset() + points.get(0).getOriginRelativeX() * getZoom(), getCurrentYOffset() + points.get(0).getOriginRelativeY() * getZoom(), tempStrokeWidth, paint);
            } else if (points.size() == 2) {
                int lastIndex = points.size();
                PointModel start = points.get(lastIndex - 2);
                PointModel end = points.get(lastIndex - 1);
                canvas.drawCircle(getCurrentXOffset() + start.getOriginRelativeX() * getZoom(), getCurrentYOffset() + start.getOriginRelativeY() * getZoom(), tempStrokeWidth, paint);
                canvas.drawCircle(getCurrentXOffset() + end.getOriginRelativeX() * getZoom(), getCurrentYOffset() + end.getOriginRelativeY() * getZoom(), tempStrokeWidth, paint);

                // These three lines form a bracket: up 30 px from the start, across at the start's
                // height to the end's x, then down to the end point.
                canvas.drawLine(getCurrentXOffset() + start.getOriginRelativeX() * getZoom(), getCurrentYOffset() + start.getOriginRelativeY() * getZoom(), getCurrentXOffset() + start.getOriginRelativeX() * getZoom(), getCurrentYOffset() + start.getOriginRelativeY() * getZoom() - 30, paint);
                canvas.drawLine(getCurrentXOffset() + start.getOriginRelativeX() * getZoom(), getCurrentYOffset() + start.getOriginRelativeY() * getZoom() - 30, getCurrentXOffset() + end.getOriginRelativeX() * getZoom(), getCurrentYOffset() + start.getOriginRelativeY() * getZoom() - 30, paint);
                canvas.drawLine(getCurrentXOffset() + end.getOriginRelativeX() * getZoom(), getCurrentYOffset() + start.getOriginRelativeY() * getZoom() - 30, getCurrentXOffset() + end.getOriginRelativeX() * getZoom(), getCurrentYOffset() + end.getOriginRelativeY() * getZoom(), paint);

                paint.setTextAlign(Paint.Align.CENTER);
                float xDistance = Math.abs(end.getOriginRelativeX() - start.getOriginRelativeX());
                float yDistance = Math.abs(end.getOriginRelativeY() - start.getOriginRelativeY());

                DecimalFormat df = new DecimalFormat("#.##");
                // Distances are in origin-relative units. The view-to-page width factor turns them
                // into screen pixels before the per-pixel scale is applied. Example: view 1050 px,
                // page 525 gives a factor of 2; xDistance 50 becomes 100 px, or 800 ms at 8 ms/px.
                double time = msPerPixel * xDistance * (getWidth() / getPageSize(0).getWidth());
                double Millimeter = mvPerPixel * yDistance * (getWidth() / getPageSize(0).getWidth());
                paint.setTextSize(dpToPx(context, 12));
                // Label is centred between the two x positions and sits 40 px above the start
                // point.
                canvas.drawText(df.format(time) + "ms   " + df.format(Millimeter) + "mv", Math.abs((start.getOriginRelativeX() * getZoom() - end.getOriginRelativeX() * getZoom()) / 2) +
                        min(start.getOriginRelativeX() * getZoom() + getCurrentXOffset(), end.getOriginRelativeX() * getZoom() + getCurrentXOffset()), start.getOriginRelativeY() * getZoom() + getCurrentYOffset() - 40, paint);

                // A new model is built and the listener is called on every redraw while two points
                // exist, not once per measurement.
                measureModel = new EcgMeasureModel(df.format(time) + "ms   ", df.format(Millimeter) + "mv");
                measureModel.setTimestamp(end.getTimestamp());
                if (measureListener != null) {
                    measureListener.onMeasured(measureModel);
                }
            }
            // The magnifier needs the snapshot from onLongPress; a small dot marks the exact point
            // under the finger at its centre.
            if (measuring && viewShot != null) {
                if (indicatorDrawable == null) {
                    createIndicator();
                }
                indicatorDrawable.draw(canvas);
                canvas.drawCircle(touchX, touchY - magnifierOffset, tempStrokeWidth * scale / 2, paint);
            }
        }
    }

    public void setMeasure(boolean measureEnabled) {
        this.measureEnabled = measureEnabled;
    }

    public void setOnMeasureListener(
            MeasureListener measureListener) {
        this.measureListener = measureListener;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. Example: 50 dp at density 3 gives
     * 150 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private MyPDFView view;

        public GestureListener(MyPDFView myPDFView) {
            this.view = myPDFView;

        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        /**
         * 长按时截取当前视图，用于放大镜显示
         *
         * @param e 触摸事件
         */
        @Override
        public void onLongPress(MotionEvent e) {
            // The snapshot is taken before the magnifier is ever drawn, so it holds only the page
            // content.
            super.onLongPress(e);
            viewShot = getViewShot();
            longPressed = true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap adds a point at once without a magnifier; measuring is
            // cleared so no magnifier is drawn.
            touchX = e.getX();
            touchY = e.getY();
            addPoint(touchX, touchY);
            measuring = false;
            invalidate();
            return super.onSingleTapConfirmed(e);
        }
    }

    public interface MeasureListener {
        void onMeasured(EcgMeasureModel model);
    }

    /**
     * Returns the smaller argument as a float; used to find the left end of the measured span.
     */
    public float min(double num01, double num02) {
        return (float) ((num01 < num02) ? num01 : num02);
    }
}

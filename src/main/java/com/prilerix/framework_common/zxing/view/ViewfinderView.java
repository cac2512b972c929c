/*
 * Draws the barcode scanning overlay on top of a camera preview. It darkens everything outside the
 * CameraManager's framing rect, then draws corner brackets, two centred status lines, a laser band
 * sweeping down the frame and dots for candidate points. Candidate points arrive through
 * addPossibleResultPoint, fed by ResultPointForwarder, and onDraw swaps them out of the shared
 * list under that list's own lock. Nothing is drawn until setCameraManager supplies a manager that
 * returns both framing rects. While scanning, onDraw schedules its own redraw every 80 ms.
 */
package com.prilerix.framework_common.zxing.view;

import com.google.zxing.ResultPoint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.util.DensityUtils;
import app.camera.CameraManager;

import java.util.ArrayList;
import java.util.List;

public final class ViewfinderView extends View {
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    private final Paint paint;
    Bitmap laserBitmap;
    private Context context;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int laserColor;
    private final int pointColor;
    private final int statusTextColor;

    /**
     * Bottom edge of the laser band in canvas pixels; 0 means the band has not been placed yet,
     * and the next draw sets it to frame.top.
     */
    private int laserPosition;
    /**
     * Pixels the band moves per draw; with redraws 80 ms apart that is about 87 px per second.
     */
    private final int scanSpeed = 7;
    private CameraManager cameraManager;
    private int resultPointCount = 0;
    /**
     * Points gathered since the last draw; addPossibleResultPoint fills it, and onDraw replaces it
     * with a fresh list.
     */
    private List<ResultPoint> possibleResultPoints = new ArrayList<>(5);
    /**
     * Points drawn in the previous frame, redrawn once as small dots; null when that frame had
     * none.
     */
    private List<ResultPoint> lastResultPoints = null;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        pointColor = resources.getColor(R.color.possible_result_points);
        statusTextColor = resources.getColor(R.color.status_text);

        laserBitmap = BitmapFactory.decodeResource(resources, R.drawable.scan_light);
    }

    /**
     * Outlines the frame in gray at 2 px, then paints eight blue bars, w thick and h long, just
     * outside the frame to form an L at each corner. The paint is left in FILL style, and
     * drawStatusText, called next, does not reset it.
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        int color1 = Color.GRAY;

        paint.setColor(color1);
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);

        int color2 = Color.parseColor("#60b0e3");
        paint.setColor(color2);
        paint.setStyle(Paint.Style.FILL);

        int w = DensityUtils.dip2px(context, 3.0F);
        int h = DensityUtils.dip2px(context, 19.0F);
        //左上角
        canvas.drawRect(frame.left - w, frame.top, frame.left, frame.top + h, paint);
        canvas.drawRect(frame.left - w, frame.top - w, frame.left + h, frame.top, paint);
        //右上角
        canvas.drawRect(frame.right, frame.top, frame.right + w, frame.top + h, paint);
        canvas.drawRect(frame.right - h, frame.top - w, frame.right + w, frame.top, paint);
        // 左下角
        canvas.drawRect(frame.left - w, frame.bottom - h, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.left - w, frame.bottom, frame.left + h, frame.bottom + w, paint);
        // 右下角
        canvas.drawRect(frame.right, frame.bottom - h, frame.right + w, frame.bottom, paint);
        canvas.drawRect(frame.right - h, frame.bottom, frame.right + w, frame.bottom + w, paint);
    }

    /**
     * Each call moves the band by scanSpeed and wraps it to the top once it reaches or passes
     * frame.bottom. For example, with top 100 and bottom 300 it is drawn at 107, 114, ..., 303,
     * then at 100 again. The bitmap is stretched into a 10 px strip ending at laserPosition.
     */
    private void drawLaserLine(Canvas canvas, Rect frame) {
        if (laserPosition == 0) {
            laserPosition = frame.top;
        }
        if (laserPosition >= frame.bottom) {
            laserPosition = frame.top;
        } else {
            laserPosition = laserPosition + scanSpeed;
        }

        // 动态效果
        Rect lineRect = new Rect(frame.left, laserPosition - 10,
                frame.right, laserPosition);

        canvas.drawBitmap(laserBitmap, null, lineRect, paint);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {

        if (cameraManager == null) {
            return;
        }

        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getPreviewFramingRect();
        if (frame == null || previewFrame == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The mask strips start one pixel past frame.right and frame.bottom, so the frame itself
        // stays undarkened, edges included.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // With a result bitmap, no redraw is scheduled, so the laser and dots stay frozen until
        // clearResultBitmap invalidates.
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {

            drawCorners(canvas, frame);
            drawStatusText(canvas, frame, width);

            drawLaserLine(canvas, frame);
            // Points are in preview-frame coordinates. A 600 px frame over a 300 px preview gives
            // a scale of 2, so x 50 lands at frame.left + 100.
            float scaleX = (float) frame.width() / previewFrame.width();
            float scaleY = (float) frame.height() / previewFrame.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            if (currentPossible.isEmpty()) {
                lastResultPoints = null;
            } else {
                // A new list goes in before drawing, so the decoder adds to that one instead of
                // the list being iterated; the drawn list becomes lastResultPoints for the next
                // frame.
                possibleResultPoints = new ArrayList<>(5);
                lastResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(pointColor);
                synchronized (currentPossible) {
                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                                frameTop + (int) (point.getY() * scaleY),
                                6.0f, paint);
                    }
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(pointColor);
                synchronized (currentLast) {
                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                                frameTop + (int) (point.getY() * scaleY),
                                3.0f, paint);
                    }
                }
            }
            // Redraws only the frame area, widened by 6 px on each side to match the 6 px dot
            // radius.
            this.postInvalidateDelayed(80,
                    frame.left - 6, frame.top - 6,
                    frame.right + 6, frame.bottom + 6);
        }
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Each line is centred at 45 px text size; for a 1080 px width and 400 px of text, x is 340.
     * The first baseline sits 180 px above the frame and the second 60 px below the first.
     */
    private void drawStatusText(Canvas canvas, Rect frame, int width) {
        String text1 = getResources().getString(R.string.viewfinderview_status_text1);
        String text2 = getResources().getString(R.string.viewfinderview_status_text2);
        paint.setColor(statusTextColor);
        int size = 45;

        paint.setTextSize(size);

        int len1 = (int) paint.measureText(text1);
        int x1 = (width - len1) / 2;
        int y1 = frame.top - 180;
        canvas.drawText(text1, x1, y1, paint);

        int len2 = (int) paint.measureText(text2);
        int x2 = (width - len2) / 2;
        int y2 = y1 + 60;
        canvas.drawText(text2, x2, y2, paint);
    }

    /**
     * The field is cleared before recycling, so a later onDraw reads null rather than the recycled
     * bitmap.
     */
    public void clearResultBitmap() {
        Bitmap bitmap = resultBitmap;
        resultBitmap = null;
        if (bitmap != null) {
            bitmap.recycle();
        }
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // The field is read once, so if onDraw swaps it meanwhile, the point joins the list onDraw
        // is about to draw, whose lock it holds here.
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // Past 20 points only the newest 10 are kept; with 21 points, indices 0 to 10 are
            // cleared.
            if (size > 20) {
                // trim it
                points.subList(0, size - 10).clear();
            }
        }
    }

}

/*
 * Image view that turns its spinner image in 30-degree steps. Attaching to a window sets spinning
 * and starts the repeating SpinnerRunnable; detaching clears spinning so the runnable stops
 * reposting. Each draw rotates the canvas about the centre by the current rotation.
 */
package com.prilerix.ecg.ui.aniview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

import com.prilerix.ecg.R;

@SuppressLint("AppCompatCustomView")
class SpinnerView extends ImageView {

    float rotation;// 当前旋转至
    int delay;//改变时间间距
    boolean spinning;//是否旋转
    private Runnable spinnerRunnable;//定时旋转具体内容

    public SpinnerView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinning = true;
        post(spinnerRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        spinning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    private void init() {
        setImageResource(R.drawable.kprogresshud_spinner);
        // Integer 1000 / 12 is 83 ms, so twelve steps make about one turn per second.
        delay = 1000 / 12;
        spinnerRunnable = new SpinnerRunnable(this);
    }

    public void setSpinSpeed(float speed) {
        // Speed 2 gives 41 ms; larger speeds shorten the step.
        this.delay = (int) (83f / speed);
    }
}

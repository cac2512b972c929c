package com.prilerix.ecg.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.prilerix.ecg.R;
import com.prilerix.ecg.ui.xindian.DemoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

// The views need nothing from the app's Application, which lands with the app part.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EcgTraceViewsTest {

    private Activity activity;
    private LinearLayout screen;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(screen);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    private void layOut() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(dp(360), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dp(640), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static int blankColumns(Bitmap bitmap) {
        int blank = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            boolean drawn = false;
            for (int y = 0; y < bitmap.getHeight() && !drawn; y++) {
                drawn = bitmap.getPixel(x, y) != Color.WHITE;
            }
            if (!drawn) blank++;
        }
        return blank;
    }

    @Test
    public void demoViewSweepsTheTraceAcrossAndPastOneScreen() {
        DemoView demo = new DemoView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.border_color, "#FFFF0000")
                .addAttribute(R.attr.border_width, "2dp")
                .build());
        screen.addView(demo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(200)));
        layOut();

        float dpi = activity.getResources().getDisplayMetrics().xdpi;
        demo.setScale(dpi, dpi);
        // 10 s of a 1 Hz wave at 300 Hz, in mV: more than one screen at 25 mm/s.
        List<Double> data = new ArrayList<>();
        for (int i = 0; i < 3000; i++) {
            data.add(Math.sin(2 * Math.PI * i / 300.0));
        }
        demo.setData(data);

        Bitmap bitmap = Bitmap.createBitmap(demo.getWidth(), demo.getHeight(), Bitmap.Config.ARGB_8888);
        // Every redraw advances the sweep by 9 samples; 340 redraws run it to the end of the data.
        for (int i = 0; i < 340; i++) {
            bitmap.eraseColor(Color.WHITE);
            demo.draw(new Canvas(bitmap));
        }
        // Past one screen the trace fills the width but for the 3.5 mm gap ahead of the newest
        // sample (about 22 px at 160 dpi).
        int blank = blankColumns(bitmap);
        assertTrue("blank columns " + blank, blank > 10 && blank < 40);
        assertEquals(data, demo.getRecordData());
    }

    @Test
    public void countDownViewDrawsItsProgressAndReportsTheEnd() {
        CountDownView countDown = new CountDownView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ring_progress_color, "#FF00B492")
                .build());
        screen.addView(countDown, new LinearLayout.LayoutParams(dp(150), dp(150)));
        layOut();

        final List<Integer> ticks = new ArrayList<>();
        final int[] finishes = {0};
        countDown.setMeasureDuration(3);
        countDown.setOnTimeDownListener(new CountDownView.OnTimeDownListener() {
            @Override
            public void onTimeCountDowning(int current) {
                ticks.add(current);
            }

            @Override
            public void onTimeFinish() {
                finishes[0]++;
            }
        });
        // Half of the measurement done: the progress arc covers half the ring.
        countDown.setProgress(1500);
        Bitmap bitmap = Bitmap.createBitmap(countDown.getWidth(), countDown.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        countDown.draw(new Canvas(bitmap));
        int w = countDown.getWidth();
        // The 10 px ring runs 5 px in from the edge; the arc starts at 12 o'clock, clockwise.
        int r = w / 2 - 5;
        assertEquals(0xFF00B492, bitmap.getPixel(w - 5, w / 2));
        assertEquals(0xFF00B492, bitmap.getPixel(w / 2 + (int) (r * 0.7071), w / 2 - (int) (r * 0.7071)));
        assertEquals(0xFFDDD6D6, bitmap.getPixel(5, w / 2));

        // The sweep's start listener queues the one-second ticks, counted on from the progress.
        new CountDownAnimatorListener(countDown).onAnimationStart(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(List.of(2, 3), ticks);
        assertEquals(1, finishes[0]);
    }
}

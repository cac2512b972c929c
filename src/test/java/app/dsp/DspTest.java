package app.dsp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

/** The ECG signal chain on traces made here: 300 samples per second, a beat every 0.8 s. */
public class DspTest {

    private static final int RATE = 300;
    private static final int FIRST_BEAT = 100;
    private static final int BEAT_PERIOD = 240;
    private static final int[] BEATS = {100, 340, 580, 820, 1060, 1300, 1540, 1780, 2020, 2260, 2500, 2740, 2980};

    /** 10 s of P, QRS and T waves with R (height 1) at BEATS, a sine drift and a little noise. */
    private static double[] ecg(double drift, double driftHz, long seed) {
        Random noise = new Random(seed);
        double[] x = new double[RATE * 10];
        for (int i = 0; i < x.length; i++) {
            x[i] = drift * Math.sin(2 * Math.PI * driftHz * i / RATE) + 0.01 * noise.nextGaussian();
        }
        for (int r = FIRST_BEAT; r < x.length; r += BEAT_PERIOD) {
            for (int i = Math.max(0, r - 90); i < Math.min(x.length, r + 130); i++) {
                double t = (double) (i - r) / RATE;
                x[i] += 0.15 * wave(t, -0.2, 0.025) - 0.1 * wave(t, -0.025, 0.008) + wave(t, 0, 0.01)
                        - 0.2 * wave(t, 0.03, 0.01) + 0.3 * wave(t, 0.3, 0.05);
            }
        }
        return x;
    }

    private static double wave(double t, double centre, double width) {
        return Math.exp(-(t - centre) * (t - centre) / (2 * width * width));
    }

    private static double[] append(double[] all, double[] more) {
        double[] joined = Arrays.copyOf(all, all.length + more.length);
        System.arraycopy(more, 0, joined, all.length, more.length);
        return joined;
    }

    @Test
    public void detectPeaks_findsEachRWaveOfSyntheticEcg() {
        double[] trace = ecg(0.3, 0.3, 1);
        assertArrayEquals(BEATS, PeakDetector.detectPeaks(trace));

        // an offset changes nothing; no beat, no peak
        for (int i = 0; i < trace.length; i++) trace[i] += 1.0;
        assertArrayEquals(BEATS, PeakDetector.detectPeaks(trace));
        assertEquals(0, PeakDetector.detectPeaks(new double[1000]).length);
        assertEquals(0, PeakDetector.detectPeaks(null).length);
    }

    @Test
    public void baselineRemover_takesOutDriftAndTrailsBy207Samples() {
        double[] trace = ecg(1.0, 0.1, 2); // the level between beats wanders by ±1
        BaselineRemover remover = new BaselineRemover();
        double[] out = new double[0];
        for (int c = 0; c < 30; c++) {
            double[] cleaned = remover.process(Arrays.copyOfRange(trace, c * 100, c * 100 + 100));
            if (c < 2) {
                assertNull(cleaned);
            } else {
                assertEquals(c == 2 ? 300 - 207 : 100, cleaned.length);
                out = append(out, cleaned);
            }
        }
        for (int r = FIRST_BEAT; r + 20 < out.length; r += BEAT_PERIOD) {
            double between = out[r - 30];
            double top = Arrays.stream(Arrays.copyOfRange(out, r, r + 20)).max().getAsDouble();
            assertTrue("level before beat " + r + ": " + between, Math.abs(between) < 0.15);
            assertTrue("R wave at " + r + ": " + top, top - between > 0.6);
        }
    }

    @Test
    public void adaptiveThresholdFilter_passesRawSampleAtEachPeak() {
        double[] trace = ecg(0, 0.1, 3);
        int[] peaks = PeakDetector.detectPeaks(trace);
        AdaptiveThresholdFilter filter = new AdaptiveThresholdFilter();
        double[] out = new double[0];
        for (int c = 0; c < 30; c++) {
            double[] smoothed = filter.process(Arrays.copyOfRange(trace, c * 100, c * 100 + 100), peaks);
            if (c < 2) {
                assertNull(smoothed);
            } else {
                out = append(out, smoothed);
            }
        }
        assertEquals(3000 - 207, out.length);
        for (int p : peaks) {
            if (p < out.length) assertEquals(trace[p] * 1.078 - .0191, out[p], 1e-9);
        }
    }

    @Test
    public void zeroCrossingTracker_readsCarrierOffsetAt200HzPerUnit() {
        for (double hz : new double[]{19200, 18800}) {
            ZeroCrossingTracker tracker = new ZeroCrossingTracker();
            short[] tone = new short[4410];
            int n = 0;
            for (int c = 0; c < 5; c++) {
                for (int i = 0; i < tone.length; i++, n++) {
                    tone[i] = (short) (8000 * Math.sin(2 * Math.PI * hz * n / 44100.0));
                }
                double[] features = tracker.extractFeatures(tone);
                if (c == 0) continue; // the band filter settles
                assertEquals(30, features.length); // 300 per second
                for (double f : features) assertEquals((hz - 19000) / 200, f, 0.05);
            }
            assertNull(tracker.extractFeatures(new short[299]));
        }
    }

    @Test
    public void splineInterpolator_sortsKnotsAndRejectsBadInput() {
        SplineInterpolator spline = new SplineInterpolator();
        double[] x = {3, 0, 2, 1};
        double[] y = {9, 0, 4, 1};
        PolynomialSpline pp = spline.interpolate(x, y);
        for (int i = 0; i < x.length; i++) assertEquals(y[i], spline.evaluate(pp, x[i]), 1e-12);
        double mid = spline.evaluate(pp, 1.5);
        assertTrue(mid > 1 && mid < 4);
        assertArrayEquals(new double[]{3, 0, 2, 1}, x, 0); // the caller's arrays stay as given
        try {
            spline.interpolate(new double[]{0, 1, 1}, new double[]{0, 1, 2});
            fail("duplicate x accepted");
        } catch (IllegalArgumentException expected) {
        }
        try {
            spline.evaluate(pp, Double.NaN);
            fail("NaN key accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}

package app.dsp;

/**
 * Zero-phase FIR high-pass for 300 samples per second: the input minus its 5 Hz low-pass, so the
 * sharp QRS slopes stay and slow drift goes. No state is kept between calls.
 */
public class HighPassFilter {

    private LowPassFilter lowPart = new LowPassFilter(5.0, 101);

    public double[] filter(double[] x) {
        double[] low = lowPart.filter(x);
        if (low == null) {
            return null;
        }
        double[] y = new double[x.length];
        for (int i = 0; i < y.length; i++) {
            y[i] = x[i] - low[i];
        }
        return y;
    }
}

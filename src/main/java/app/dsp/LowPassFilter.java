package app.dsp;

/**
 * Zero-phase FIR low-pass for 300 samples per second: a Hamming-windowed sinc applied by
 * convolution, with the group delay removed so each output stays on its input sample. No state is
 * kept between calls.
 */
public class LowPassFilter {

    private static final double SAMPLE_RATE = 300.0;

    private double[] kernel;

    public LowPassFilter() {
        this(20.0, 31); // keeps the waves between beats, drops noise above 20 Hz
    }

    LowPassFilter(double cutoff, int taps) {
        kernel = new double[taps];
        int centre = (taps - 1) / 2;
        double fc = cutoff / SAMPLE_RATE;
        double sum = 0;
        for (int i = 0; i < taps; i++) {
            int n = i - centre;
            double sinc = n == 0 ? 2 * fc : Math.sin(2 * Math.PI * fc * n) / (Math.PI * n);
            kernel[i] = sinc * (0.54 - 0.46 * Math.cos(2 * Math.PI * i / (taps - 1)));
            sum += kernel[i];
        }
        for (int i = 0; i < taps; i++) {
            kernel[i] /= sum; // unity gain at 0 Hz
        }
    }

    public double[] filter(double[] x) {
        double[] full = Convolution.convolve(x, kernel);
        if (full == null) {
            return null;
        }
        double[] y = new double[x.length];
        System.arraycopy(full, (kernel.length - 1) / 2, y, 0, x.length);
        return y;
    }
}

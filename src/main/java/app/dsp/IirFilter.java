package app.dsp;

import java.util.ArrayList;

/**
 * List form of IirFilter2, run forwards and then backwards over x (numerator b, denominator a with
 * a[0] = 1). The backward pass undoes the phase delay of the forward one, so each output stays on
 * its input sample, as PeakDetector needs when it looks for the raw peak within ±5 samples of the
 * filtered one. Returns one Double per input sample.
 */
public class IirFilter {

    public static ArrayList filter(ArrayList b, ArrayList a, ArrayList x) {
        double[] values = new double[x.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (double) x.get(i);
        }
        double[] forward = reverse(new IirFilter2(toArray(b), toArray(a)).filter(values));
        double[] backward = reverse(new IirFilter2(toArray(b), toArray(a)).filter(forward));
        ArrayList y = new ArrayList();
        for (int i = 0; i < backward.length; i++) {
            y.add(backward[i]);
        }
        return y;
    }

    private static double[] toArray(ArrayList list) {
        double[] values = new double[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (double) list.get(i);
        }
        return values;
    }

    private static double[] reverse(double[] x) {
        double[] y = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            y[i] = x[x.length - 1 - i];
        }
        return y;
    }
}

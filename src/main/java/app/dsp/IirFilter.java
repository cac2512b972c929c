package app.dsp;

import java.util.ArrayList;

/**
 * List form of IirFilter2: filters x from a zero state with numerator b and denominator a
 * (a[0] = 1) and returns one Double per input sample.
 */
public class IirFilter {

    public static ArrayList filter(ArrayList b, ArrayList a, ArrayList x) {
        IirFilter2 iir = new IirFilter2(toArray(b), toArray(a));
        ArrayList y = new ArrayList();
        for (int i = 0; i < x.size(); i++) {
            y.add(iir.filter((double) x.get(i)));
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
}

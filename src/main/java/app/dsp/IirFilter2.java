/*
 * Runs a recursive filter sample by sample: each output is the feedforward sum over current and
 * past inputs minus the feedback sum over past outputs. Past values sit in two zero-initialised
 * circular buffers sized by the two orders, and the array form reuses the single-sample form, so
 * state persists across calls.
 */
package app.dsp;

public class IirFilter2 {

    private double[] numerator;
    private double[] denominator;


    private int feedbackOrder;
    private int feedforwardOrder;
    private double[] inputHistory;
    private double[] outputHistory;
    private int inputPos;
    private int outputPos;


    public IirFilter2(double[] b, double[] a) {
        denominator = a;
        numerator = b;

        // filter never divides by a[0], so it must be exactly 1; empty arrays are rejected too.
        if ((a.length < 1) || (b.length < 1) || (a[0] != 1))
            throw new IllegalArgumentException("Invalid coefficients.");

        feedforwardOrder = b.length - 1;
        feedbackOrder    = a.length - 1;

        inputHistory  = new double[feedforwardOrder];
        outputHistory = new double[feedbackOrder];
    }


    public double filter(double x) {
        int inputSubindex;
        int outputSubindex;
        double y;

        y = numerator[0] * x;
        for (int feedforwardIndex = 1; feedforwardIndex <= feedforwardOrder; feedforwardIndex++) {
            // inputPos is the next write slot, so stepping back k slots reaches the input k
            // samples ago; e.g. order 2 with inputPos 0 gives slot 1 for k = 1 and slot 0 for k =
            // 2.
            inputSubindex = (inputPos + feedforwardOrder - feedforwardIndex) % feedforwardOrder;
            y += numerator[feedforwardIndex] * inputHistory[inputSubindex];
        }
        for (int feedbackIndex = 1; feedbackIndex <= feedbackOrder; feedbackIndex++) {
            outputSubindex = (outputPos + feedbackOrder - feedbackIndex) % feedbackOrder;
            y -= denominator[feedbackIndex] * outputHistory[outputSubindex];
        }


        // With order 0 the sums above skip their loops, and this check avoids a modulo by zero.
        if (feedforwardOrder > 0) {
            inputHistory[inputPos] = x;
            inputPos = (inputPos + 1) % feedforwardOrder;
        }

        if (feedbackOrder > 0) {
            outputHistory[outputPos] = y;
            outputPos = (outputPos + 1) % feedbackOrder;
        }


        return y;
    }


    public double[] filter(double[] x) {
        int len = x.length;
        double[] result;

        if (len <= 0)
            return null;

        result = new double[x.length];
        for (int k = 0; k < len; k++)
            result[k] = filter(x[k]);

        return result;
    }


}

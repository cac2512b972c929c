/*
 * Applies a finite impulse response filter one sample at a time, keeping past inputs in a circular
 * buffer the length of the coefficient array, initially zero. The array form feeds each element
 * through the single-sample form, so state carries over between calls of either form.
 */
package app.dsp;

public class FirFilter {


    private double[] coefficients;
    private int order;
    private double[] buffer;
    private int writePos = 0;
    private int tapIndex;
    private double acc;
    private int readPos = 0;



    // Constructor

    public FirFilter(double[] a) {
        coefficients = a;
        order = a.length;
        buffer = new double[order];
    }



    public double filter(double x) {
        acc = 0;
        buffer[writePos] = x;
        // Reading forward from the newest sample pairs coefficient k with the input from k calls
        // ago, because writePos moves backwards after each sample.
        readPos = writePos;
        for (tapIndex = 0; tapIndex < order; tapIndex++) {
            acc += coefficients[tapIndex] * buffer[readPos];
            readPos++;

            if (readPos == buffer.length)
                readPos = 0;

        }

        writePos--;
        if (writePos < 0)
            writePos = buffer.length - 1;

        return acc;
    }


    public double[] filter(double[] x) {
        int len = x.length;
        double[] result;

        if (len <= 0)
            return null;
        result = new double[x.length];
        int minLen = Math.min(order, len);

        for (int k = 0; k < len; k++) {
            result[k] = filter(x[k]);
        }

        return result;
    }
}

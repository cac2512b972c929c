/*
 * Computes the full linear convolution of two arrays, returning M + N - 1 samples, or null when
 * either input is null or empty.
 */
package app.dsp;

public class Convolution {
    //constructor
    public Convolution(){}
    public static double[] convolve(double signal[], double kernel[]) {
        if (signal == null || kernel == null)
            return null;
        if (signal.length == 0 || kernel.length == 0)
            return null;

        int M  = signal.length;
        int N  = kernel.length;
        int L  = M + N - 1;
        double[] ret = new double[L];
        for (int n = 0; n < L; n++) {
            double sum = 0.0;
            // count starts where i = n - count first falls inside the signal; e.g. M = 3, n = 3
            // gives count = 1, i = 2, and it stops once i < 0 or count reaches N.
            for (int count = Math.max(0, n + 1 - M), i = n - count; count < N && i >= 0; count++, i--)
                sum += signal[i] * kernel[count];
            ret[n] = sum;
        }

        return ret;
    }

}

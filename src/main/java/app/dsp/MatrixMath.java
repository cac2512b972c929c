/*
 * Static dense-matrix routines on double[][] that keep no state. invert runs Gauss-Jordan row
 * operations on the input augmented with an identity block and returns the right half. multiply
 * forms the row-by-column product.
 */
package app.dsp;

public class MatrixMath
{

    //gauss-jordan elimination

    public static double[][] invert(double[][] x) {
        double[][] a = new double[x.length][2*x.length];
        double[][] b = new double[x.length][x.length];
        int n = x.length;

        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                a[i][j] = x[i][j];
            }
        }

        // Fills the right n columns with the identity: j-i == n marks its diagonal, so row 1 of a
        // 3×3 input gets 1 in column 4.
        for (int i = 0; i < n; i++) {
            for (int j = n; j < 2*n; j++) {
                if (j-i == n) {
                    a[i][j] = 1;
                } else {
                    a[i][j] = 0;
                }
            }
        }

        for (int i = 0; i < n; i++) {
            // Rows are never swapped, so a zero diagonal value here divides by zero and yields
            // infinite or NaN entries rather than an exception.
            if (a[i][i] != 1) {
                double f = a[i][i];
                a[i][i] = 1;
                for (int j = i; j < 2*n; j++) {
                    a[i][j] = a[i][j]/f;
                }
            }
            for (int l = 0; l < n; l++) {
                if (l != i) {
                    double f = a[l][i];
                    for (int k = 0; k<2*n; k++) {
                        a[l][k] = a[l][k]-a[i][k]*f;
                    }
                }
            }
        }

        for (int i = 0; i < n; i++) {
            for (int j = n; j < 2*n; j++) {
                b[i][j-n] = a[i][j];
            }
        }

        return b;
    }

    public static double[][] multiply(double[][] a, double[][] b) {
        double[][] out = new double[a.length][b[0].length];
        double sum;

        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b[0].length; j++) {
                sum = 0;
                // The inner length comes from b.length, so every row of a needs at least that many
                // entries; an empty b fails earlier at b[0].
                for (int k = 0; k < b.length; k++) {
                    sum += a[i][k] * b[k][j];
                }
                out[i][j] = sum;
            }
        }

        return out;
    }
}

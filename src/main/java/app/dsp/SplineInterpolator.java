/*
 * Builds and evaluates a piecewise cubic Hermite interpolant. interpolate checks and copies the
 * data, passes it to PairedQuickSort, derives per-segment tangents and cubic coefficients and
 * wraps them in a PolynomialSpline; evaluate finds the segment for a key with findIndex and
 * applies Horner's rule. The class holds no fields, so one instance serves any number of splines.
 */
package app.dsp;

import java.util.Arrays;

public class SplineInterpolator{

    // constructor //////////////////////////////////////
    public SplineInterpolator() {}


    /**
     * Three-point end tangent; e.g. equal distances with slope0 = 1, slope1 = 2 give (3 - 2) / 2 =
     * 0.5. A sign opposite to slope0 yields 0, and when the slopes differ in sign the result is
     * capped at 3 * slope0, so slope1 = -5 turns 4 into 3.
     */
    private double slopeEstimate(double distance0, double distance1, double slope0, double slope1) {



        double slope = (slope0 * (2.0 * distance0 + distance1) - slope1 * distance0) / (distance0 + distance1);

        if (Math.signum(slope) != Math.signum(slope0))
            return 0;

        if (Math.signum(slope0) != Math.signum(slope1) && Math.abs(slope) > Math.abs(slope0 * 3))
            return slope0 * 3;

        return slope;
    }


    private double[][] computeCoefficients(double[] x, double y[])
    {
        double[][] coefficients = new double[x.length - 1] [4];

        double[] distance = new double[x.length - 1];
        double[] slope    = new double[x.length - 1];

        for (int i = 0; i < x.length - 1; i++) {


            distance[i] = x[i + 1] - x[i];   // hi = (xi+1 - xi )
            slope[i]    = (y[i + 1] - y[i]) / distance[i];  // Slope
        }

        // Two points give one straight segment; computeTangents reads distance[1], so it is
        // reached only with at least two segments.
        if (x.length == 2) {
            coefficients[0][2] = slope[0];
            coefficients[0][3] = y[0];
            return coefficients;
        }

        //Tangents
        double[] tangent = computeTangents(distance,slope);


        for (int i = 0; i < x.length - 1; i++) {
            // Each row is a, b, c, d of a*dx^3 + b*dx^2 + c*dx + d with dx from the left knot;
            // these two terms make the cubic reach y[i + 1] with slope tangent[i + 1] at dx =
            // distance[i].
            coefficients[i][0] = (tangent[i] - 2 * slope[i] + tangent[i + 1]) / distance[i] / distance[i];
            coefficients[i][1] = (3 * slope[i] - 2 * tangent[i] - tangent[i + 1]) / distance[i];
            coefficients[i][2] = tangent[i];
            coefficients[i][3] = y[i];
        }

        return coefficients;
    }





    private double[] computeTangents(double[] distance,double[] slope) {


        double[] tangent = new double[distance.length + 1];

        tangent[0] = slopeEstimate(distance[0], distance[1], slope[0], slope[1]);   // d0
        tangent[tangent.length-1] = slopeEstimate(distance[distance.length-1], distance[distance.length-2], slope[slope.length-1], slope[slope.length-2]);  // dn


        for (int i = 1; i < distance.length; i++) {
            // Zero where neighbouring slopes change sign or one is 0; otherwise a weighted
            // harmonic mean, e.g. unit distances with slopes 1 and 2 give 6 / (3 + 1.5) = 1.33.
            if (slope[i] * slope[i - 1] <= 0)
                tangent[i] = 0;
            else {
                double w1 = 2 * distance[i] + distance[i - 1];
                double w2 = distance[i] + 2 * distance[i - 1];
                tangent[i] = (w1 + w2) / ((w1 / slope[i - 1]) + (w2 / slope[i]));
            }

        }

        return tangent;

    }



    public double evaluate(PolynomialSpline pp,double xKey) {
        Preconditions.requireNonNull(pp, "pp");
        Preconditions.requireFalse(Double.isNaN(xKey), "xKey containing NaN");
        Preconditions.requireFalse(Double.isInfinite(xKey), "xKey containing Infinity");
          double[] coeff = pp.getKnots();
        double[][] c = pp.getCoefficients();
        int index = findIndex(coeff, xKey);

        // A key at or past the last knot uses the last segment, since that knot starts none; keys
        // outside the range extrapolate the end cubics.
        if (index == coeff.length - 1)
            index--;

        return evaluatePolynomial(c[index], xKey, coeff[index]);
    }


    protected double evaluatePolynomial(double[] a, double t, double x) {

        int n = a.length;
        double dx = t - x;
        double y = a[0];

        for (int i = 1; i < n; i++)
            y = y * dx + a[i];

        return y;
    }


    public int findIndex(double coeff[], double xKey) {
        int n = coeff.length;

        if (xKey < coeff[0])
            return 0;

        if (xKey > coeff[n - 1])
            return n - 1;

        int index = Arrays.binarySearch(coeff, xKey);

        if (index >= 0)
            return index;

        if (index < 0)
            index = -(index + 1) - 1;

        // binarySearch orders -0.0 below 0.0, so a -0.0 key misses a 0.0 knot and lands on the
        // knot to its left; this moves it onto the 0.0 knot.
        if (xKey == -0.0) {
            if (index < n - 1 && coeff[index + 1] == 0.0)
                index++;
        }

        return index;
    }




    public PolynomialSpline interpolate(double[] x, double y[])
    {
        double[][] coefficients;

        Preconditions.requireNonNull(x, "xValues");
        Preconditions.requireNonNull(y, "yValues");
        Preconditions.requireTrue((x.length == y.length), "xValues length = yValues length");
        Preconditions.requireTrue((x.length > 1), "Data points should be more than 1");



        int n = x.length;
        for (int i = 0; i < n; i++) {
            Preconditions.requireFalse(Double.isNaN(x[i]), "xData containing NaN");
            Preconditions.requireFalse(Double.isInfinite(x[i]), "xData containing Infinity");
            Preconditions.requireFalse(Double.isNaN(y[i]), "yData containing NaN");
            Preconditions.requireFalse(Double.isInfinite(y[i]), "yData containing Infinity");
        }
        double[] _x = Arrays.copyOf(x, n);
        double[] _y = Arrays.copyOf(y, n);

       PairedQuickSort.sort(_x, _y);

        for (int i = 1; i < n; i++) {
            Preconditions.requireFalse(_x[i-1] == _x[i], "xValues should be distinct");
        }

        coefficients = computeCoefficients(_x,_y);


        int n1 = coefficients.length;
        int m1 = coefficients[0].length;
        // Overflow from huge y values or nearly equal x values shows up here as NaN or Infinity
        // and is rejected.
        for (int i = 0; i < n1; i++) {
            for (int j = 0; j < m1; j++) {
                Preconditions.requireFalse(Double.isNaN(coefficients[i][j]), "Too large input");
                Preconditions.requireFalse(Double.isInfinite(coefficients[i][j]), "Too large input");
            }
        }





        PolynomialSpline pp = new PolynomialSpline(_x,coefficients,coefficients[0].length,1);
        return pp;
    }





}

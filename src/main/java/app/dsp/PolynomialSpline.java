package app.dsp;

public class  PolynomialSpline {

    private double[]   knots;           // (n + 1) knots
    private int        segmentCount;    // Number of segments.
    private double[][] coefficients;    // Coefficients of polynomials
    private int        coefficientCount;// Number of coefficients each polynomial has.
    private int        dimension;       // Dimension of each polynomial segment

    // constructor
    public PolynomialSpline(double[] x, double[][] coeff, int n, int d) {

        // Arrays are kept by reference and returned by the getters, so changes to them by callers
        // alter this spline.
        knots            = x;
        segmentCount     = x.length - 1;
        coefficients     = coeff;
        coefficientCount = n;
        dimension        = d;
    }



    public double[] getKnots() {
        return knots;
    }

    public double[][] getCoefficients() {
        return coefficients;
    }

}

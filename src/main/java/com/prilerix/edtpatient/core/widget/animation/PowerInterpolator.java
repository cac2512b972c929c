package com.prilerix.edtpatient.core.widget.animation;

import android.view.animation.Interpolator;

/**
 * Exponent is twice the factor. With factor 2, input 0.25 gives 0.25^4 ≈ 0.0039, and input 0.75
 * gives 1 - 0.25^4 ≈ 0.996.
 */
public class PowerInterpolator implements Interpolator {
    private double exponent;
    private float factor;

    /** @param powerFactor power factor. */
    public PowerInterpolator(float powerFactor) {
        this.factor = powerFactor;
        this.exponent = factor * 2;
    }

    @Override
    public float getInterpolation(float input) {
        // Power curve up to the midpoint, mirrored power curve after it
        return (input <= 0.5f) ? (float)Math.pow(input, this.exponent) :
            (factor == 1f ? 1.0f - ((input = 1.0f - input) * input) :
                (float)(1.0f - Math.pow(1.0f - input, this.factor*2)));
    }
}

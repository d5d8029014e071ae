/*
 * Builds a 101-entry lookup table for a cubic Bezier easing curve once, at class load, and answers
 * fromProgress by reading the table segment around a progress value. The distance comes from
 * DialogUtils.interpolate on that segment, and the velocity is the segment's slope.
 */
package app.motion;

import app.dialogs.DialogUtils;

/**
 * Fling animation curve using bezier curve approximation
 */
public abstract class FlingCurve {

    /**
     * Entry i is the curve's output for input i/100; entry 100 is fixed at 1.
     */
    public static final float[] samples = new float[101];

    // Samples the curve at 100 evenly spaced points, solving each point by bisection.
    static {
        float[] inverseSamples = new float[101];
        float lowerBound = 0.0f;
        float inverseLowerBound = 0.0f;

        // Each target i/100 is found by bisection on the x polynomial with control values 0.175
        // and 0.35. lowerBound is kept across targets because that polynomial rises with t, so
        // each root lies above the last.
        for (int i = 0; i < 100; i++) {
            float target = (float) i / 100;
            float upperBound = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;

            while (true) {
                t = (upperBound - lowerBound) / 2.0f + lowerBound;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float value = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    upperBound = t;
                    continue;
                }
                lowerBound = t;
            }
            // At the found t, the y polynomial with control values 0.5 and 1.0 gives the stored
            // output.
            samples[i] = (oneMinusT * 0.5f + t) * weight + cube;

            float inverseUpperBound = 1.0f;
            float inverseT;
            float inverseOneMinusT;
            float inverseWeight;
            float inverseCube;

            // Runs the same search with the two polynomials swapped, filling the local inverse
            // table.
            while (true) {
                inverseT = (inverseUpperBound - inverseLowerBound) / 2.0f + inverseLowerBound;
                inverseOneMinusT = 1.0f - inverseT;
                inverseWeight = inverseT * 3.0f * inverseOneMinusT;
                inverseCube = inverseT * inverseT * inverseT;
                float value = (inverseOneMinusT * 0.5f + inverseT) * inverseWeight + inverseCube;
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    inverseUpperBound = inverseT;
                    continue;
                }
                inverseLowerBound = inverseT;
            }
            inverseSamples[i] = (inverseT * 0.35000002f + inverseOneMinusT * 0.175f) * inverseWeight + inverseCube;
        }
        inverseSamples[100] = 1.0f;
        samples[100] = 1.0f;
    }

    // ========================================
    // fromProgress
    // ========================================

    /**
     * Calculate fling animation from progress (0-1)
     *
     * @param progress progress value between 0 and 1
     * @return FlingResult containing distance and velocity coefficients
     */
    public static FlingResult fromProgress(float progress) {
        float floatValue = 0.0f;
        float distanceCoefficient;
        // Truncation toward zero maps 0.255 to index 25 and -0.02 to -2, where the array read
        // throws; a progress of 1 or more gives distance 1 and velocity 0.
        int index = (int)(100 * progress);

        if (index < 100) {
            float start = (float)index / 100.0f;
            distanceCoefficient = samples[index];
            floatValue = (samples[index + 1] - distanceCoefficient) / ((float)(index + 1) / 100.0f - start);
            distanceCoefficient = DialogUtils.interpolate(progress, start, floatValue, distanceCoefficient);
        } else {
            distanceCoefficient = 1.0f;
        }
        return new FlingResult(distanceCoefficient, floatValue);
    }
}

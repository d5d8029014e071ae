/*
 * Immutable pair of distance and velocity coefficients with value equality.
 */
package app.motion;

import app.dialogs.DialogUtils;

/**
 * Fling animation result
 */
public final class FlingResult {

    public final float distanceCoefficient;

    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    // ========================================
    // equals
    // ========================================

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FlingResult)) {
            return false;
        }

        FlingResult result = (FlingResult) other;
        // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 distinct, which
        // matches Float.hashCode, so equal results always hash alike.
        if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
    }

    // ========================================
    // hashCode
    // ========================================

    @Override
    public int hashCode() {
        // Combines as 31 times the distance hash plus the velocity hash.
        return Float.hashCode(this.velocityCoefficient)
                + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    // ========================================
    // toString
    // ========================================

    @Override
    public String toString() {
        // DialogUtils.appendValue adds the velocity value and the closing parenthesis to this
        // prefix.
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        return DialogUtils.appendValue(sb, this.velocityCoefficient, ')');
    }

}

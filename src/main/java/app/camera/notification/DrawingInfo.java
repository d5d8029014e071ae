/*
 * Immutable value holding a colour and a start and end float; two instances are equal when all
 * three fields match.
 */
package app.camera.notification;

public final class DrawingInfo {
    public final int color;
    public final float start;
    public final float end;

    /**
     * Arguments come in start, end, color order, which differs from the field order.
     */
    public DrawingInfo(float start, float end, int color) {
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingInfo)) {
            return false;
        }
        DrawingInfo drawingInfo = (DrawingInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return this.color == drawingInfo.color && Float.compare(this.start, drawingInfo.start) == 0 && Float.compare(this.end, drawingInfo.end) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.end) + (Integer.hashCode(this.color) * 31 + Float.hashCode(this.start)) * 31;
    }

    @Override
    public final String toString() {
        return "DrawingInfo(color=" + this.color + ", start=" + this.start + ", end=" + this.end + ")";
    }
}

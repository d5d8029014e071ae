/*
 * Mutable pan and tilt pair compared by value: equals checks both ints, hashCode combines them,
 * and toString prints both fields.
 */
package app.ptz3;

public final class PanTiltState {
    public int currentPan = 0;
    public int currentTilt = 0;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Also rejects null, since instanceof is false for null.
        if ((other instanceof PanTiltState) == false) {
            return false;
        }

        PanTiltState state = (PanTiltState) other;
        if (currentPan != state.currentPan) {
            return false;
        }

        if (currentTilt != state.currentTilt) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int pan = Integer.hashCode(currentPan);

        int tilt = Integer.hashCode(currentTilt);

        // Combines as 31 * pan + tilt, so pan 2 and tilt 3 give 65; Integer.hashCode of an int is
        // the int itself.
        return tilt + (pan * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperateState(currentPan=");
        sb.append(currentPan);
        sb.append(", currentTilt=");
        sb.append(currentTilt);
        sb.append(")");
        String result = sb.toString();

        return result;
    }
}

/*
 * Supplies a fixed scale: k and getDensity both return 1.0f on every call.
 */
package lazy;

public final class ConstantDensity implements c2.b_2 {
    @Override // c2.b_2
    public final float k() {
        return 1.0f;
    }

    @Override // c2.b_2
    public final float getDensity() {
        return 1.0f;
    }

}

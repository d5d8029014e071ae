/*
 * Adjusts long values by the stored orientation for the g1.a_2 interface; both methods ignore
 * their first long.
 */
package lazy;

import hc.p0_2;

import app.scroll.k0_2;

public final class OrientationFlingBehavior implements g1.a_2 {
    public final k0_2 orientation;

    public OrientationFlingBehavior(k0_2 orientation) {
        this.orientation = orientation;
    }

    @Override // g1.a_2
    public final Object b(long ignored, long value, ck.e_2 continuation) {
        k0_2 orientation = this.orientation;
        p0_2.r("orientation", orientation);
        long remaining;
        // Vertical passes 2 as the last argument of c2.l_2.a and every other orientation passes 1;
        // the result is boxed in a c2.l_2.
        if (orientation == k0_2.Vertical) {
            remaining = c2.l_2.a(value, 0.0f, 0.0f, 2);
        } else {
            remaining = c2.l_2.a(value, 0.0f, 0.0f, 1);
        }

        return new c2.l_2(remaining);
    }

    @Override // g1.a_2
    public final long f(long ignored, int source, long value) {
        // Only source 2 uses value, split on orientation the same way as b; any other source
        // returns the constant w0.c_2.b.
        boolean consumeAll = source == 2;
        long availableVelocity;
        if (consumeAll) {
            k0_2 orientation = this.orientation;
            p0_2.r("orientation", orientation);
            if (orientation == k0_2.Vertical) {
                availableVelocity = w0.c_2.a(value, 2);
            } else {
                availableVelocity = w0.c_2.a(value, 1);
            }

        } else {
            availableVelocity = w0.c_2.b;
        }
        return availableVelocity;
    }
}

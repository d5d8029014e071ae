/*
 * Computes one value from a y_2 state, with kind choosing which. Kind 0 gives state.c() as a
 * Boolean and kind 2 gives a fraction. Kinds 1, 3 and any other value give an index from
 * computeIndex. That index path reads the state's h, c, i and j values and, for the default case,
 * passes the chosen index through state.i.
 */
package lazy;

import com.google.android.gms.internal.measurement.u3_2;

import layout.f0_2;

public final class ScrollValueLambda extends kk.j_2 implements jk.a_2 {
    public final int kind;
    public final y_2 state;

    public ScrollValueLambda(y_2 state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override // jk.a_2
    public final Object h() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state.c());
            case 1:
                return computeIndex();

            case 2: {
                ma.e_2 companion = y_2.k;
                f0_2 page = this.state.j();
                int firstIndex = page != null ? page.a : 0;
                float scale = this.state.o();
                // Float division, since scale is a float. A scale of 0 falls back to state.b;
                // otherwise, for example, firstIndex 30 and scale 100 give -0.3 before ke.l_2.o
                // with bounds -0.5 and 0.5.
                return scale == 0.0f ? this.state.b :
                        ke.l_2.o(-firstIndex / scale, -0.5f, 0.5f);
            }

            case 3:
                return computeIndex();
            default:
                return computeIndex();
        }
    }

    public final Integer computeIndex() {
        int index = 0;
        Integer result = null;

        switch (this.kind) {
            case 1:
                ma.e_2 companion = y_2.k;
                f0_2 page = this.state.j();
                // Uses page.b when j() returns a page and state.a when it returns null.
                result = page != null ? page.b : this.state.a;
                break;
            case 3:
                // Yields 0 whenever p() is 0, without calling i.
                index = this.state.p() != 0 ?
                        this.state.i(((Number) this.state.i.getValue()).intValue())
                        : 0;
                result = Integer.valueOf(index);
                break;
            default:
                // h() answers kinds 0 and 2 itself, so this branch runs for kinds outside 0 to 3.
                // If c() is false, it uses k().
                if (!this.state.c()) {
                    index = this.state.k();
                } else if (((Number) this.state.h.getValue())
                        .intValue() != -1) {
                    index = ((Number) this.state.h.getValue())
                            .intValue();
                } else if (((Number) this.state.c.getValue())
                        .floatValue() == 0.0f) {
                    // With q() 1000 and l().u(defaultSize) 56, the threshold is min(56, 500) /
                    // 1000 = 0.056. So j = 0.1 moves to k() + 1, while j = -0.02 stays at k().
                    if (Math.abs(((Number) this.state.j.getValue())
                            .floatValue()) >= Math.abs(
                            Math.min(this.state.l().u(ScrollDefaults.defaultSize), this.state.q() / 2.0f)
                                    / this.state.q())) {
                        index = this.state.k() + ((int) Math.signum(
                                ((Number) this.state.j.getValue()).floatValue()));
                    } else {
                        index = this.state.k();
                    }
                } else {
                    // Otherwise c divided by o() goes through u3_2.S and the result is added to
                    // k().
                    index = this.state.k() + u3_2.S(
                            ((Number) this.state.c.getValue()).floatValue()
                                    / this.state.o());
                }
                result = Integer.valueOf(
                        this.state.i(index));
                break;
        }

        return result;
    }
}

/*
 * Zero-argument factory that creates a new ScrollState from the stored index on each h() call.
 */
package app.ui2;

public final class ValueProvider extends kk.j_2 implements jk.a_2 {
    public final int idx;

    public ValueProvider(int index) {
        super(0);
        this.idx = index;
    }

    @Override
    public final Object h() {
        return new ScrollState(this.idx);
    }
}

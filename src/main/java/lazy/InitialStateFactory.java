/*
 * Produces y_2 objects on demand: each h() call builds a new one from the stored size and
 * fraction, with no caching here.
 */
package lazy;

public final class InitialStateFactory extends kk.j_2 implements jk.a_2 {
    public final int size;
    public final float fraction;

    public InitialStateFactory(int size, float fraction) {
        super(0);
        this.size = size;
        this.fraction = fraction;
    }

    @Override // jk.a_2
    public final Object h() {
        return new y_2(this.size, this.fraction);
    }
}

/*
 * Reacts to a new packed container size. It compares the size with the one stored in MeasureState
 * and stores the new one on every call. Only on a change does it resize all eight edge effects and
 * then refresh and invalidate the state.
 */
package app.ui2;

public final class SizeUpdater extends kk.j_2 implements jk.c_2 {
    public final MeasureState state;

    public SizeUpdater(MeasureState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(final Object r) {
        long packed = ((c2.h_2) r).a;
        long size = v8.a_2.r(packed);
        final MeasureState state = this.state;
        // The comparison must read the old containerSize before the store below replaces it.
        boolean changed = !w0.f_2.a(size, state.containerSize);
        state.containerSize = v8.a_2.r(packed);
        if (changed) {
            // the width sits in the upper 32 bits of the packed size
            int width = (int) (packed >> 32);
            int height = c2.h_2.b(packed);
            state.topEffect.setSize(width, height);
            state.bottomEffect.setSize(width, c2.h_2.b(packed));
            // Side effects get the axes swapped: a 300 by 500 container sizes top and bottom
            // 300x500 but left and right 500x300.
            state.leftEffect.setSize(c2.h_2.b(packed), width);
            state.rightEffect.setSize(c2.h_2.b(packed), width);
            state.topStretchEffect.setSize(width, c2.h_2.b(packed));
            state.bottomStretchEffect.setSize(width, c2.h_2.b(packed));
            state.leftStretchEffect.setSize(c2.h_2.b(packed), width);
            state.rightStretchEffect.setSize(c2.h_2.b(packed), width);
        }
        if (changed) {
            // Effects are refreshed and redrawn only once all eight sizes are set.
            state.updateEffects();
            state.invalidate();
        }
        return yj.w_2.a;
    }
}

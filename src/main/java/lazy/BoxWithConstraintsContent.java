/*
 * Lays out a list inside the constraints scope it receives. z derives an item size from the
 * main-axis constraint minus the end spacing and builds an l0_2 list state from the y_2 state's a
 * and b fields. The first time that state is built, z resumes the continuation held in state.f. It
 * then passes the list state, two arrangements and a LazyListContent to v8.a_2.d. Each derived
 * value is recomputed only when f reports a key changed or D returns q8.l_2.T; otherwise the value
 * from D is reused.
 */
package lazy;

import com.google.android.gms.internal.measurement.u3_2;

import hc.p0_2;

import layout.l0_2;

public final class BoxWithConstraintsContent extends kk.j_2
        implements jk.f_2 {
    public final boolean vertical;
    public final c2.b_2 density;
    public final float startSpacing;
    public final float endSpacing;
    public final boolean reverse;
    public final y_2 state;
    public final int changed;
    public final x.c0_2 flingBehavior;
    public final e0_2 placement;
    public final boolean userScrollEnabled;
    public final int lanes;
    public final s0.a_2 horizontalAlignment;
    public final s0.b_2 verticalAlignment;
    public final int spacingLines;
    public final d_2 contentPadding;
    public final int flags;
    public final jk.c_2 placementBlock;
    public final g1.a_2 connection;
    public final jk.f_2 headerContent;

    public BoxWithConstraintsContent(boolean vertical, c2.b_2 density,
                                     float startSpacing, float endSpacing, boolean reverse, y_2 state,
                                     int changed, x.c0_2 flingBehavior, e0_2 placement, boolean userScrollEnabled,
                                     int lanes, s0.a_2 horizontalAlignment, s0.b_2 verticalAlignment,
                                     int spacingLines, d_2 contentPadding, int flags, jk.c_2 placementBlock,
                                     g1.a_2 connection, jk.f_2 headerContent) {
        super(3);
        this.vertical = vertical;
        this.density = density;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.reverse = reverse;
        this.state = state;
        this.changed = changed;
        this.flingBehavior = flingBehavior;
        this.placement = placement;
        this.userScrollEnabled = userScrollEnabled;
        this.lanes = lanes;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.spacingLines = spacingLines;
        this.contentPadding = contentPadding;
        this.flags = flags;
        this.placementBlock = placementBlock;
        this.connection = connection;
        this.headerContent = headerContent;
    }

    @Override // jk.f_2
    public final Object z(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit;
        final x.q_2 constraintsScope = (x.q_2) obj;
        final h0.i_2 composer = (h0.i_2) obj2;
        final int i = ((Number) obj3).intValue();

        p0_2.r("$this$BoxWithConstraints", constraintsScope);
        // When none of the bits in 14 are set in i, the code sets 4 or 2 from f(constraintsScope).
        // For example, i = 0 becomes 4 or 2, and neither masks to 18 below, so the full body runs.
        int intValue = (i & 14) == 0 ?
                i | (((h0.a0_2) composer).f(constraintsScope) ? 4 : 2) : i;
        unit = yj.w_2.a;
        // The body is skipped, with only V called, when intValue & 91 equals 18 and A() is true.
        // Both 18 and 22 qualify, since 22 & 91 is 18.
        if ((intValue & 91) == 18 && ((h0.a0_2) composer).A()) {
            ((h0.a0_2) composer).V();
        } else {
            // The main-axis constraint is read from constraintsScope.b, through c2.a_2.e when
            // vertical and through c2.a_2.f otherwise.
            int maxSize = (this.vertical ?
                    c2.a_2.e(constraintsScope.b) :
                    c2.a_2.f(constraintsScope.b));

            c2.b_2 densityValue = this.density;
            float start = this.startSpacing;
            float end = this.endSpacing;
            Object[] keys = new Object[]{
                    densityValue, Integer.valueOf(maxSize),
                    new c2.d_2(start), new c2.d_2(end)};

            h0.a0_2 composerImpl = (h0.a0_2) composer;
            composerImpl.b0(-568225417);

            boolean changedKeys = false;
            // Uses |= rather than a short-circuit so f runs on all four keys every time, even
            // after one has already reported a change.
            for (int i2 = 0; i2 < 4; i2++) {
                changedKeys |= composerImpl.f(keys[i2]);
            }

            Object cachedSize = composerImpl.D();
            if (changedKeys | (cachedSize == q8.l_2.T)) {
                // This result of C(start) is discarded; only the end spacing is subtracted. With
                // maxSize 1000 and C(end) 40, available is 960 before R converts it.
                densityValue.C(start);
                int available = maxSize - densityValue.C(end);

                q8.l_2 padding = (q8.l_2) this.contentPadding;

                // getClass here acts only as a null check on contentPadding. The cast above also
                // requires it to be a q8.l_2, or a ClassCastException follows.
                padding.getClass();

                cachedSize = new c2.d_2(densityValue.R(Integer.valueOf(available).intValue()));
                composerImpl.n0(cachedSize);
            }

            composerImpl.t(false);
            float itemSize = ((c2.d_2) cachedSize).I;
            boolean reversed = this.reverse;

            // reverse switches both axes to the alternate alignment constants together.
            final s0.d_2 rowAlignment = !reversed ?
                    o7.a_2.O : o7.a_2.Q;

            final s0.e_2 columnAlignment = !reversed ?
                    o7.a_2.L : o7.a_2.N;

            composerImpl.b0(1157296644);

            final y_2 stateValue = this.state;
            changedKeys = composerImpl.f(stateValue);
            Object cachedList = composerImpl.D();

            // Keyed only on the state object, so a change in itemSize alone does not rebuild the
            // list state unless D returns q8.l_2.T.
            if (changedKeys || cachedList == q8.l_2.T) {
                // The offset multiplies C(itemSize) by state.b before u3_2.S. For example, C
                // giving 200 and b 0.25 pass 50.0f to S.
                int offset = u3_2.S(
                        densityValue.C(itemSize) * stateValue.b);

                int firstIndex = stateValue.a;
                cachedList = new l0_2(firstIndex, offset);

                // Publishes the new list state through state.d before the waiter is released, so
                // the resumed code can already read it.
                stateValue.d.setValue(cachedList);
                b_2 latch = stateValue.f;

                // release whoever is waiting for the first layout
                if (!latch.b) {
                    // b is set before the waiter resumes and a is cleared afterwards, so the
                    // continuation in a is resumed at most once even if this branch runs again.
                    latch.b = true;
                    ck.k_2 waiter = latch.a;
                    if (waiter != null) {
                        waiter.resumeWith(unit);
                    }
                    latch.a = null;
                }

                composerImpl.n0(cachedList);
            }

            composerImpl.t(false);

            l0_2 listState = (l0_2) cachedList;

            s0.i_2 modifier = s0.i_2.I;

            final x.c_2 defaultArrangement = x.i_2.a;

            final x.g_2 rowAlign = new x.g_2(rowAlignment, 0);

            // Both arrangements use startSpacing as their gap; endSpacing only affects the item
            // size computed above.
            final x.e_2 rowArrangement = new x.e_2(start, true, rowAlign);

            final x.h_2 columnAlign = new x.h_2(columnAlignment, 0);

            final x.e_2 columnArrangement = new x.e_2(start, false, columnAlign);

            final x.c0_2 fling = this.flingBehavior;
            final boolean reverseLayout = this.reverse;
            final boolean isVertical = this.vertical;
            final e0_2 placementValue = this.placement;
            final boolean scrollEnabled = this.userScrollEnabled;
            final int laneCount = this.lanes;
            final s0.a_2 horizontal = this.horizontalAlignment;
            final s0.b_2 verticalValue = this.verticalAlignment;
            final int lines = this.spacingLines;
            // By LazyListContent's parameter order, flags fills its count slot, placementBlock its
            // itemKey, itemSize its spacing and spacingLines its changed slot.
            final LazyListContent content = new LazyListContent(this.flags, this.placementBlock,
                    this.vertical, itemSize, this.connection, this.headerContent, lines);

            // Combines shifted bits of changed and lines into one int with 6 always set. With
            // changed and lines both 0, the result is exactly 6.
            int i5 = (this.changed >> 21 & 896) | 6 | (lines << 3 & 7168) | (lines << 15 & 3670016) |
                    (29360128 & this.changed << 3) | (this.changed & 234881024);

            v8.a_2.d(modifier, listState, fling, reverseLayout, isVertical, placementValue,
                    scrollEnabled, laneCount, horizontal, columnArrangement, verticalValue, rowArrangement,
                    content, composer, i5,
                    this.changed >> 21 & 14, 0);
        }

        return yj.w_2.a;
    }
}

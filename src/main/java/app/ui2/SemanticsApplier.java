/*
 * Fills a semantics receiver for a scrollable ScrollState. It builds a range from two ValueReaders
 * and the backward flag, and stores it under the vertical or horizontal property. When observe is
 * set, it also attaches an action that forwards offsets through a DragLauncher on the scope.
 */
package app.ui2;

public final class SemanticsApplier extends kk.j_2 implements jk.c_2 {
    public final boolean backward;
    public final boolean vertical;
    public final boolean observe;
    public final ScrollState state;
    public final Object scope;

    public SemanticsApplier(boolean backward, boolean vertical, boolean observe, ScrollState state, vk.w_2 scope) {
        super(1);
        this.backward = backward;
        this.vertical = vertical;
        this.observe = observe;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object r) {
        o1.r_2 receiver = (o1.r_2) r;
        ScrollState state = this.state;
        // Readers with fold 0 and 1 report the current value and the maximum, read anew on each
        // call rather than captured now.
        o1.e_2 range = new o1.e_2(new ValueReader(state, 0), new ValueReader(state, 1), this.backward);
        boolean vertical = this.vertical;
        if (vertical) {
            // Vertical and horizontal ranges go under different properties, entries 7 and 6 of
            // o1.o_2.a.
            o1.m_2.o.a(receiver, o1.o_2.a[7], range);
        } else {
            o1.m_2.n.a(receiver, o1.o_2.a[6], range);
        }
        if (this.observe) {
            // This constructor gives kind 0, so the action hands offsets to a ScrollByTask.
            DragLauncher launcher = new DragLauncher((vk.w_2) this.scope, vertical, state);
            o1.q_2 field = o1.f_2.d;
            o1.a_2 availableAction = new o1.a_2(null, launcher);
            ((o1.g_2) receiver).o(field, availableAction);
        }
        return yj.w_2.a;
    }
}

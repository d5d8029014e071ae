/*
 * Adds one block of items to a list scope. invoke wraps a LazyItemComposable with jb.r_2.A and
 * pairs it with itemKey and type x.j_2.N in a y.k_2. It then appends that as an interval of count
 * entries to listScope.a, keeping the running total in its field b.
 */
package lazy;

import hc.p0_2;

import layout.g0_2;

import z.k0_2;

public final class LazyListContent extends kk.j_2 implements jk.c_2 {
    public final int count;
    public final jk.c_2 itemKey;
    public final boolean vertical;
    public final float spacing;
    public final g1.a_2 connection;
    public final jk.f_2 content;
    public final int changed;

    public LazyListContent(int count, jk.c_2 itemKey, boolean vertical, float spacing, g1.a_2 connection,
                           jk.f_2 content, int changed) {
        super(1);
        this.count = count;
        this.itemKey = itemKey;
        this.vertical = vertical;
        this.spacing = spacing;
        this.connection = connection;
        this.content = content;
        this.changed = changed;
    }

    @Override // jk.c_2
    public final Object invoke(Object obj) {
        g0_2 listScope = (g0_2) obj;
        p0_2.r("$this$LazyList", listScope);
        o0.b_2 composable = jb.r_2.A(
                new LazyItemComposable(this.vertical, this.spacing, this.connection,
                        this.content, this.changed), true, -901676327);
        x.j_2 itemType = x.j_2.N;


        y.k_2 interval = new y.k_2(this.itemKey, itemType, composable);
        k0_2 intervals = listScope.a;
        intervals.getClass();

        int i = this.count;
        // A negative count throws IllegalArgumentException with the count in the message; zero
        // passes and adds nothing.
        if ((i < 0 ? 0 : 1) == 0) {
            throw new IllegalArgumentException(
                    eg.l_2.d(
                            "size should be >=0, but was ", i).toString());
        }

        if (i != 0) {
            // The entry starts at the running total b, which then grows by the count. For example,
            // b 5 and count 3 give an entry starting at 5, and b becomes 8.
            z.e_2 entry = new z.e_2(intervals.b, i, interval);
            intervals.b += i;
            intervals.a.b(entry);
        }

        return yj.w_2.a;
    }

}

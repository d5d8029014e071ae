/*
 * Re-invokes com.bumptech.glide.c_2.g with every captured argument plus the composer it receives.
 * invoke requires its second argument to be a Number but otherwise ignores it. It sets the lowest
 * bit of changed before passing it through ke.l_2.c0, passes changed1 through c0 unchanged and
 * forwards defaultFlags as is.
 */
package lazy;

public final class StateUpdateLambda extends kk.j_2 implements jk.e_2 {
    public final int index;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final s0.l_2 modifier;
    public final y_2 state;
    public final x.c0_2 flingBehavior;
    public final d_2 scrollConfig;
    public final int length;
    public final float spacing;
    public final s0.b_2 alignment;
    public final v.j_2 pagerState;
    public final boolean enabled;
    public final boolean vertical;
    public final jk.c_2 onChange;
    public final g1.a_2 connection;
    public final jk.f_2 content;

    public StateUpdateLambda(int index, s0.l_2 modifier, y_2 state, x.c0_2 flingBehavior, d_2 scrollConfig,
                             int length, float spacing, s0.b_2 alignment, v.j_2 pagerState,
                             boolean enabled, boolean vertical, jk.c_2 onChange, g1.a_2 connection,
                             jk.f_2 content, int changed, int changed1, int defaultFlags) {
        super(2);
        this.index = index;
        this.modifier = modifier;
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.scrollConfig = scrollConfig;
        this.length = length;
        this.spacing = spacing;
        this.alignment = alignment;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.vertical = vertical;
        this.onChange = onChange;
        this.connection = connection;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // jk.e_2
    public final Object invoke(Object obj, Object obj2) {
        h0.i_2 composer = (h0.i_2) obj;
        ((Number) obj2).intValue();
        // The | 1 applies to changed only; changed1 goes to c0 without it.
        int i = ke.l_2.c0(this.changed | 1);
        // g takes the captured values in a fixed order, different from the constructor's, with
        // composer placed after content. Keep both lists in step if either changes.
        com.bumptech.glide.c_2.g(
                this.index, this.modifier, this.state, this.flingBehavior,
                this.scrollConfig, this.length, this.spacing, this.alignment,
                this.pagerState, this.enabled, this.vertical, this.onChange,
                this.connection, this.content, composer,
                i, ke.l_2.c0(this.changed1),
                this.defaultFlags);
        return yj.w_2.a;
    }

}

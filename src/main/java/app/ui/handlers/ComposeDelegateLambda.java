/*
 * Holds the arguments for one IconButtons.iconButton call and replays them when invoked with an
 * i_2 composer, ignoring the second argument. The index, modifier, painter, action and trailing
 * int pass through unchanged. The stored changed value is passed through ke.l_2.c0 with its lowest
 * bit set.
 */
package app.ui.handlers;

import components.IconButtons;

import h0.i_2;

import kk.j_2;

import q1.y_2;

import s0.l_2;

import jk.c_2;
import jk.e_2;

import yj.w_2;

public final class ComposeDelegateLambda extends j_2 implements e_2 {
    public final c_2 $action;
    public final int $index;
    public final int $index$for$each;
    public final y_2 $painter;
    public final l_2 $this_forEachIndexed;
    public final int $$changed;

    public ComposeDelegateLambda(int i, l_2 modifier, y_2 painter, c_2 action, int i2, int i3) {
        super(2);
        this.$index = i;
        this.$this_forEachIndexed = modifier;
        this.$painter = painter;
        this.$action = action;
        this.$$changed = i2;
        this.$index$for$each = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        i_2 composer = (i_2) o;
        ((Number) o1).intValue();
        int i = this.$index;
        l_2 modifier = $this_forEachIndexed;
        y_2 painter = $painter;
        c_2 $action1 = $action;
        int $$changed1 = $$changed;
        int $index$for$each1 = $index$for$each;
        IconButtons.iconButton(i, modifier, painter, $action1, composer, ke.l_2.c0($$changed1 | 1), $index$for$each1);
        return w_2.a;
    }
}

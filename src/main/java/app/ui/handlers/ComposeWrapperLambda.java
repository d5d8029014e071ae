/*
 * Stores four nullable Integer layout values, two a_2 actions and a changed value. On invoke it
 * passes all of them, with the given i_2 composer, to u3_2.p. The second argument of invoke is
 * unboxed and discarded.
 */
package app.ui.handlers;

import com.google.android.gms.internal.measurement.u3_2;

import h0.i_2;

import ke.l_2;

import kk.j_2;

import jk.a_2;
import jk.e_2;

import yj.w_2;

public final class ComposeWrapperLambda extends j_2 implements e_2 {
    public final int $$changed;
    public final a_2 $onClick;
    public final a_2 $onLongClick;
    public final Integer $padding;
    public final Integer $paddingHorizontal;
    public final Integer $paddingVertical;
    public final Integer $width;

    /**
     * Arguments arrive as width, padding, horizontal padding, vertical padding, click, long click
     * and changed, which is the order they are later passed to u3_2.p.
     */
    public ComposeWrapperLambda(Integer num, Integer num2, Integer num3, Integer num4, a_2 action, a_2 action2, int i) {
        super(2);
        this.$width = num;
        this.$padding = num2;
        this.$paddingHorizontal = num3;
        this.$paddingVertical = num4;
        this.$onClick = action;
        this.$onLongClick = action2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        i_2 composer = (i_2) o;
        ((Number) o1).intValue();
        Integer num2 = this.$width;
        Integer num3 = this.$padding;
        Integer num4 = this.$paddingHorizontal;
        Integer num5 = this.$paddingVertical;
        a_2 action = this.$onClick;
        a_2 action2 = this.$onLongClick;
        int changed = this.$$changed;
        // Sets the lowest bit before l_2.c0; for example, 6 becomes 7, and an odd value stays the
        // same.
        int i = (l_2.c0(changed | 1));
        u3_2.p(num2, num3, num4, num5, action, action2, composer, i);
        return w_2.a;
    }
}

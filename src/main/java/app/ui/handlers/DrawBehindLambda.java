/*
 * On invoke with a g_2 scope, makes two z0.g_2.E calls with one colour. The first runs from x
 * scope.u($dividerStartX) to f_2.d(scope.b()) at y 0. The second runs from x 0 to that same end at
 * y f_2.b(scope.b()).
 */
package app.ui.handlers;

import hc.p0_2;

import jb.r_2;

import kk.j_2;

import jk.c_2;

import w0.f_2;

import yj.w_2;

import z0.g_2;

public final class DrawBehindLambda extends j_2 implements c_2 {
    public final long $color;
    public final float $dividerOffsetX;
    public final float $dividerStartX;
    public final float $dividerStrokeWidth;

    public DrawBehindLambda(long color, float f, float f2, float f3) {
        super(1);
        this.$color = color;
        this.$dividerStartX = f;
        this.$dividerOffsetX = f2;
        this.$dividerStrokeWidth = f3;
    }

    @Override
    public final Object invoke(Object o) {
        g_2 scope = (g_2) o;
        p0_2.r("$this$drawBehind", scope);
        // top line starts at the given inset, bottom line spans the full width
        long topStart = r_2.h(scope.u($dividerStartX), 0.0f);
        long topEnd = r_2.h(f_2.d(scope.b()), 0.0f);
        // $dividerOffsetX is the first call's stroke value, passed through scope.u, and
        // $dividerStrokeWidth is the second call's.
        z0.g_2.E(scope, $color, topStart, topEnd, scope.u($dividerOffsetX));
        long bottomStart = r_2.h(0.0f, f_2.b(scope.b()));
        z0.g_2.E(scope, $color, bottomStart, r_2.h(f_2.d(scope.b()), f_2.b(scope.b())), scope.u($dividerStrokeWidth));
        return w_2.a;
    }
}

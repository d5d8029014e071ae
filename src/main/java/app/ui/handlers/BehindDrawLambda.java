/*
 * Makes calls to z0.g_2.E on a g_2 scope, using a colour and a stroke value fixed at construction;
 * kind chooses the branch. Kinds 0 and 1 make the same two calls, one with both y values at 0 and
 * one with both y values at f_2.b(scope.b()). Any other kind makes only the first call. invoke
 * passes its argument to drawLines and returns Unit.
 */
package app.ui.handlers;

import hc.p0_2;

import jb.r_2;

import kk.j_2;

import jk.c_2;

import w0.f_2;

import yj.w_2;

import z0.g_2;

public final class BehindDrawLambda extends j_2 implements c_2 {
    public final long $color;
    public final float $dividerStartX;
    public final int kind;

    public BehindDrawLambda(long color, float f2, int kind) {
        super(1);
        this.kind = kind;
        this.$color = color;
        this.$dividerStartX = f2;
    }

    @Override
    public final Object invoke(Object o) {

        kotlin.Unit unit = w_2.a;
        // All three cases make the same call; the branch that matters is inside drawLines.
        switch (this.kind) {
            case 0:
                drawLines((g_2) o);
                return unit;
            case 1:
                drawLines((g_2) o);
                return unit;
            default:
                drawLines((g_2) o);
                return unit;
        }
    }

    public final void drawLines(g_2 scope) {
        int kind = this.kind;
        // $dividerStartX is used only through scope.u as the last argument of each call, not as an
        // x position.
        float strokeWidth = $dividerStartX;
        switch (kind) {
            case 0:
                p0_2.r("$this$drawBehind", scope);
                // Start x is 0 and end x is f_2.d(scope.b()), both at y 0.
                z0.g_2.E(scope, $color, r_2.h(0.0f, 0.0f), r_2.h(f_2.d(scope.b()), 0.0f), scope.u(strokeWidth));
                // Same x range as the first call, with both y values at f_2.b(scope.b()).
                z0.g_2.E(scope, $color, r_2.h(0.0f, f_2.b(scope.b())), r_2.h(f_2.d(scope.b()), f_2.b(scope.b())), scope.u(strokeWidth));
                return;
            case 1:
                p0_2.r("$this$drawBehind", scope);
                z0.g_2.E(scope, $color, r_2.h(0.0f, 0.0f), r_2.h(f_2.d(scope.b()), 0.0f), scope.u(strokeWidth));
                z0.g_2.E(scope, $color, r_2.h(0.0f, f_2.b(scope.b())), r_2.h(f_2.d(scope.b()), f_2.b(scope.b())), scope.u(strokeWidth));
                return;
            default:
                p0_2.r("$this$drawBehind", scope);
                // For the default kind, only the y-0 call runs.
                z0.g_2.E(scope, $color, r_2.h(0.0f, 0.0f), r_2.h(f_2.d(scope.b()), 0.0f), scope.u(strokeWidth));
                return;

        }
    }
}

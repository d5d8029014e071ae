/*
 * Adapts a Function1 that returns Boolean to java.util.function.Predicate: test passes its
 * argument to the function and unboxes the result. The branches differ only in the Intrinsics.r
 * call on the function, which variant 0 skips.
 */
package app.ptz;

import hc.Intrinsics;

import jk.Function1;

import java.util.function.Predicate;

public final class ResultPredicate implements Predicate {
    public final int variant;
    public final Function1 function;

    public ResultPredicate(int variant, Function1 function1) {
        this.variant = variant;
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object p02) {
        int variant = this.variant;
        Function1 function1 = this.function;
        switch (variant) {
            case 0:
                // A non-Boolean result throws ClassCastException, and a null one throws
                // NullPointerException on unboxing.
                return ((Boolean) function1.invoke(p02)).booleanValue();
            case 1:
                Intrinsics.r("$tmp0", function1);
                return ((Boolean) function1.invoke(p02)).booleanValue();
            default:
                Intrinsics.r("$tmp0", function1);
                return ((Boolean) function1.invoke(p02)).booleanValue();
        }
    }
}

/*
 * Wraps a jk.Function1 so it can be passed wherever an androidx.lifecycle.e0_2 is expected. The
 * wrapper also implements FunctionAdapter, so getFunctionDelegate exposes that same function.
 * a(obj) forwards obj to the function. equals and hashCode both work from the delegate: equality
 * goes through Intrinsics.j on the two delegates, and the hash is the function's own hash. The
 * variant number picks a branch in each method, but every branch in equals, hashCode and a runs
 * the same code, so behaviour never depends on variant.
 */
package app.ptz;

import androidx.lifecycle.e0_2;

import hc.Intrinsics;

import jk.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Both fields are final and set once in the constructor, so a wrapper's delegate and variant never
 * change after it is built; that keeps equals and hashCode stable while a wrapper sits in a
 * hash-based collection.
 */
public final class CallbackWrapper implements e0_2, FunctionAdapter {
    /**
     * Branch selector with cases 0 to 28 and a default for any other value, negative ones
     * included; because every branch in the methods below is identical, any int is accepted.
     */
    public final int variant;
    /**
     * Target of every call to a and the value getFunctionDelegate returns; hashCode calls hashCode
     * on it, so it must not be null for hashing to work.
     */
    public final Function1 function;

    /**
     * Stores both arguments without checks; a null function1 is accepted here and only fails
     * later, when hashCode or a dereferences it.
     */
    public CallbackWrapper(int variant, Function1 function1) {
        this.variant = variant;
        this.function = function1;
    }

    /**
     * Returns true only when obj implements both e0_2 and FunctionAdapter and Intrinsics.j on this
     * delegate and obj's delegate returns true; a null obj fails the instanceof tests and yields
     * false. The other side need not be a CallbackWrapper: any object with both interfaces is
     * compared by its delegate.
     */
    public boolean equals(Object obj) {
        // The variant is read, but all 29 numbered cases and the default take the same path. For
        // example, a wrapper with variant 3 and one with variant 17 around the same function go
        // through the identical delegate comparison.
        switch (this.variant) {
            case 0:
                // Both interfaces are required before the cast on the next line; without the
                // check, an unrelated type would make that cast throw ClassCastException instead
                // of giving false.
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    // getFunctionDelegate is called on both sides rather than reading the field,
                    // so a FunctionAdapter from elsewhere is compared by what it reports as its
                    // delegate.
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                // Any object lacking either interface, including a plain Function1 or null, is
                // unequal.
                return false;
            case 1:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 8:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 9:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 10:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 11:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 12:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 13:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 14:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 15:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 16:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 17:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 18:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 19:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 20:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 21:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 22:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 23:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 24:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 25:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 26:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 27:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 28:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            // Catches variants outside 0 to 28; it repeats the numbered cases, so an out-of-range
            // variant still compares by delegate.
            default:
                if ((obj instanceof e0_2) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.j(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Required by FunctionAdapter; returns the stored function itself, which is what equals
     * compares and what hashCode hashes.
     */
    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Delegates to the function's own hashCode, so wrappers that hold the same function instance
     * hash alike whatever their variants. Like equals, it ignores variant. A null function throws
     * NullPointerException here.
     */
    public int hashCode() {
        // Every case returns the same value; for example, variant 0 and variant 28 give one hash
        // for one function.
        switch (this.variant) {
            case 0:
                // Goes through getFunctionDelegate rather than the field; both yield the same
                // stored function.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            case 10:
                return getFunctionDelegate().hashCode();
            case 11:
                return getFunctionDelegate().hashCode();
            case 12:
                return getFunctionDelegate().hashCode();
            case 13:
                return getFunctionDelegate().hashCode();
            case 14:
                return getFunctionDelegate().hashCode();
            case 15:
                return getFunctionDelegate().hashCode();
            case 16:
                return getFunctionDelegate().hashCode();
            case 17:
                return getFunctionDelegate().hashCode();
            case 18:
                return getFunctionDelegate().hashCode();
            case 19:
                return getFunctionDelegate().hashCode();
            case 20:
                return getFunctionDelegate().hashCode();
            case 21:
                return getFunctionDelegate().hashCode();
            case 22:
                return getFunctionDelegate().hashCode();
            case 23:
                return getFunctionDelegate().hashCode();
            case 24:
                return getFunctionDelegate().hashCode();
            case 25:
                return getFunctionDelegate().hashCode();
            case 26:
                return getFunctionDelegate().hashCode();
            case 27:
                return getFunctionDelegate().hashCode();
            case 28:
                return getFunctionDelegate().hashCode();
            // Variants above 28 or below 0 land here and hash the same way.
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Entry point through the e0_2 interface. obj is passed to the function unchanged and the
     * function's return value is discarded, so a is run only for the function's side effects.
     */
    @Override // androidx.lifecycle.e0_2
    public final void a(Object obj) {
        // Same dispatch as equals and hashCode; the per-case local copies of function change
        // nothing, as each case invokes this.function with obj.
        switch (this.variant) {
            case 0:
                Function1 function1 = this.function;
                // Any exception from invoke propagates to the caller of a, and a null obj is
                // forwarded as is, so the function itself must accept null values.
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                function16.invoke(obj);
                return;
            case 6:
                Function1 function17 = this.function;
                function17.invoke(obj);
                return;
            case 7:
                Function1 function18 = this.function;
                function18.invoke(obj);
                return;
            case 8:
                Function1 function19 = this.function;
                function19.invoke(obj);
                return;
            case 9:
                Function1 function110 = this.function;
                function110.invoke(obj);
                return;
            case 10:
                Function1 function111 = this.function;
                function111.invoke(obj);
                return;
            case 11:
                Function1 function112 = this.function;
                function112.invoke(obj);
                return;
            case 12:
                Function1 function113 = this.function;
                function113.invoke(obj);
                return;
            case 13:
                Function1 function114 = this.function;
                function114.invoke(obj);
                return;
            case 14:
                Function1 function115 = this.function;
                function115.invoke(obj);
                return;
            case 15:
                Function1 function116 = this.function;
                function116.invoke(obj);
                return;
            case 16:
                Function1 function117 = this.function;
                function117.invoke(obj);
                return;
            case 17:
                Function1 function118 = this.function;
                function118.invoke(obj);
                return;
            case 18:
                Function1 function119 = this.function;
                function119.invoke(obj);
                return;
            case 19:
                Function1 function120 = this.function;
                function120.invoke(obj);
                return;
            case 20:
                Function1 function121 = this.function;
                function121.invoke(obj);
                return;
            case 21:
                Function1 function122 = this.function;
                function122.invoke(obj);
                return;
            case 22:
                Function1 function123 = this.function;
                function123.invoke(obj);
                return;
            case 23:
                Function1 function124 = this.function;
                function124.invoke(obj);
                return;
            case 24:
                Function1 function125 = this.function;
                function125.invoke(obj);
                return;
            case 25:
                Function1 function126 = this.function;
                function126.invoke(obj);
                return;
            case 26:
                Function1 function127 = this.function;
                function127.invoke(obj);
                return;
            case 27:
                Function1 function128 = this.function;
                function128.invoke(obj);
                return;
            case 28:
                Function1 function129 = this.function;
                function129.invoke(obj);
                return;
            // Covers every variant not listed above and behaves exactly like case 0.
            default:
                Function1 function130 = this.function;
                function130.invoke(obj);
                return;
        }
    }
}

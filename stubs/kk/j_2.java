// Stand-in for kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas); it extends the real class under its shipped name kk.j_2.
package kk;

public abstract class j_2 extends kotlin.jvm.internal.Lambda {
    protected j_2(int arity) {
        super(arity);
    }
}

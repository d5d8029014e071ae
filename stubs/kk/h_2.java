// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl; it extends the real class under its shipped name kk.h_2.
package kk;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected h_2(int arity, Object receiver, Class<?> owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}

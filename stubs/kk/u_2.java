// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name kk.u_2.
package kk;

public final class u_2<T> {
    public T I;

    public u_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(I);
    }
}

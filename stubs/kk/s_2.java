// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name kk.s_2.
package kk;

public final class s_2 {
    public int I;

    public s_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(I);
    }
}

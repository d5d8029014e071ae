// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name internal.IntRef.
package internal;

public final class IntRef {
    public int element;

    public IntRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}

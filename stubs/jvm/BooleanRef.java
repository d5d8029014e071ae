// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name jvm.BooleanRef.
package jvm;

public final class BooleanRef {
    public boolean element;

    public BooleanRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}

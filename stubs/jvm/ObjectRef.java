// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name jvm.ObjectRef.
package jvm;

public final class ObjectRef<T> {
    public T element;

    public ObjectRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}

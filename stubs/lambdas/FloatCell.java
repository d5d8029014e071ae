// Stand-in for a kotlin.jvm.internal.Ref cell (a final class, so the cell is held here) under its shipped name lambdas.FloatCell.
package lambdas;

public final class FloatCell {
    public float value;

    public FloatCell() {
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

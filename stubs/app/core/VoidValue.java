// Stand-in for kotlin.Unit (a final class, so this is its own singleton; toString matches the real one) under its shipped name app.core.VoidValue.
package app.core;

public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

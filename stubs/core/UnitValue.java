// Stand-in for kotlin.Unit (a final class, so this is its own singleton; toString matches the real one) under its shipped name core.UnitValue.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

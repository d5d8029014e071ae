// Stand-in for kotlin.Unit (a final class, so this is its own singleton; toString matches the real one) under its shipped name stdlib.Unit.
package stdlib;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

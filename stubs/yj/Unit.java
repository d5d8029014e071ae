// Stand-in for kotlin.Unit (a final class, so this is its own singleton; toString matches the real one) under its shipped name yj.Unit.
package yj;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /** The shipped name of INSTANCE. */
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

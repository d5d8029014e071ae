// Stand-in for kotlin.Unit under its shipped name app.base.Unit: a holder whose field IS the real kotlin.Unit.INSTANCE,
// so values returned to Kotlin code and the real libraries are the real Unit.
package app.base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

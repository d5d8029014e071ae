// Stand-in for kotlin.Unit under its shipped name lang.UnitValue: a holder whose field IS the real kotlin.Unit.INSTANCE,
// so values returned to Kotlin code and the real libraries are the real Unit.
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

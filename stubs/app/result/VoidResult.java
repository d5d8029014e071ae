// Stand-in for kotlin.Unit under its shipped name app.result.VoidResult: a holder whose field IS the real kotlin.Unit.INSTANCE,
// so values returned to Kotlin code and the real libraries are the real Unit.
package app.result;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}

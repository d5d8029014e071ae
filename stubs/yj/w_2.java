// Stand-in for kotlin.Unit under its shipped name yj.w_2: a holder whose field IS the real kotlin.Unit.INSTANCE,
// so values returned to Kotlin code and the real libraries are the real Unit.
package yj;

public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private w_2() {
    }
}

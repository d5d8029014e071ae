// Stand-in for kotlin.ResultKt (throwOnFailure); it hands on to the real one under its shipped name failures.Failures.
package failures;

public final class Failures {
    private Failures() {
    }

    public static void raise(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

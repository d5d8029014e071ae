// Stand-in for kotlin.PreconditionsKt (check(value) { message }) under its shipped name app.checks.StateChecks.
package app.checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }
}

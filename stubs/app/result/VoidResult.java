// Stand-in for kotlin.Unit (a final class, so this is its own singleton; toString matches the real one) under its shipped name app.result.VoidResult.
package app.result;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

// Stand-in for kotlin.Result (exceptionOrNull on a boxed result value) under its shipped name lang.ResultBox.
package lang;

public final class ResultBox {
    private ResultBox() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

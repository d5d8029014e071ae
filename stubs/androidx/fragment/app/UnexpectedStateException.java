// Stand-in for the same merged exception class as androidx.fragment.app.x_2 under its shipped name UnexpectedStateException
// (kind 15: kotlin.NoWhenBranchMatchedException).
package androidx.fragment.app;

public class UnexpectedStateException extends x_2 {
    public UnexpectedStateException(int kind) {
        super(kind);
    }
}

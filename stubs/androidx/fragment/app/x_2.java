// Stand-in for a shipped exception class (androidx.fragment.app.x_2) that merged several library exceptions by kind: 15 is
// kotlin.NoWhenBranchMatchedException, 6 the Maps RuntimeRemoteException around a RemoteException, and the undelivered-element
// exception of kotlinx.coroutines carries its cause.
package androidx.fragment.app;

public class x_2 extends RuntimeException {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    public x_2(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    public x_2(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public x_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

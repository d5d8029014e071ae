// Stand-in for a shipped exception class (v6.f_2) that merged several library exceptions by kind, among them Koin's
// KoinAppAlreadyStartedException (kind 4).
package v6;

public class f_2 extends RuntimeException {
    public final int kind;

    public f_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

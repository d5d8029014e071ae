// Stand-in for a shipped exception class (el.e_2) that merged kotlinx.serialization's exceptions by kind: it extends the
// real SerializationException.
package el;

public class e_2 extends kotlinx.serialization.SerializationException {
    public final int kind;

    public e_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

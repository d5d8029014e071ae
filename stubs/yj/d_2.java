// Stand-in for kotlin.UninitializedPropertyAccessException (a final class, so its own exception type) under its shipped name yj.d_2.
package yj;

public class d_2 extends RuntimeException {
    public d_2() {
        super();
    }

    public d_2(String message) {
        super(message);
    }
}

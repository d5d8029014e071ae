/*
 * Single-method callback handing an AuthSession to its implementer.
 */
package callbacks;

public interface ResultCallback {
    void onResult(AuthSession session);
}

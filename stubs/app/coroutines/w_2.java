// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name app.coroutines.w_2.
package app.coroutines;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}

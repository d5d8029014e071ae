// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name app.coroutines.CoroutineScope.
package app.coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

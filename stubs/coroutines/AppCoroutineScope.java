// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name coroutines.AppCoroutineScope.
package coroutines;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

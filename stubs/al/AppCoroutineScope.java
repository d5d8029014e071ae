// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name al.AppCoroutineScope.
package al;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

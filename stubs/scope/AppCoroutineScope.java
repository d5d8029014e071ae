// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name scope.AppCoroutineScope.
package scope;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

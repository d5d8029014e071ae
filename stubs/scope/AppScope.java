// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name scope.AppScope.
package scope;

public interface AppScope extends kotlinx.coroutines.CoroutineScope {
}

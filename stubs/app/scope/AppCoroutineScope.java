// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name app.scope.AppCoroutineScope.
package app.scope;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

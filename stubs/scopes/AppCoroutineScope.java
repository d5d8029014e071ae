// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name scopes.AppCoroutineScope.
package scopes;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in for a shipped class (q8.l_2) that merged static state of several libraries; its Koin part is GlobalContext:
// c0 is the started Koin and b0 the lock held while starting it. (Its other members belong to other libraries.)
// Koin's own lookups of the global Koin (getKoinScope of a plain component, KoinComponent.getKoin) read it through
// koin() and scopeOf(), falling back to the library's GlobalContext when the app has not started one here.
package q8;

public final class l_2 {
    public static final Object b0 = new Object();
    public static n.h_2 c0;

    private l_2() {
    }

    /** GlobalContext.get(): the app's started Koin, else the library's. */
    public static org.koin.core.Koin koin() {
        return c0 != null ? c0.real : org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /** AndroidKoinScopeExtKt.getKoinScope(owner), with the global Koin read as koin() does. */
    public static org.koin.core.scope.Scope scopeOf(android.content.ComponentCallbacks owner) {
        if (c0 == null || owner instanceof org.koin.android.scope.AndroidScopeComponent
                || owner instanceof org.koin.core.component.KoinComponent) {
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
        }
        return c0.real.getScopeRegistry().getRootScope();
    }
}

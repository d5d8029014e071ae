// Stand-in for org.koin.android.ext.android.ComponentCallbackExtKt (getKoin(owner) and the inlined get of inject()) under its
// shipped name util.KoinComponentAccess: the owner's Koin is the started one (q8.l_2.c0), or the component's own.
package util;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class KoinComponentAccess {
    private KoinComponentAccess() {
    }

    public static Access getKoin(android.content.ComponentCallbacks owner) {
        return new Access(owner instanceof KoinComponent ? ((KoinComponent) owner).getKoin() : q8.l_2.c0.real);
    }

    /** The owner's Koin; get resolves in its root scope. */
    public static final class Access {
        public final org.koin.core.Koin real;

        Access(org.koin.core.Koin real) {
            this.real = real;
        }

        /** Koin.get(clazz, qualifier, parameters), with the parameters first as the shipped callers pass them. */
        @SuppressWarnings("unchecked")
        public Object get(Object parameters, KClass<?> clazz, Qualifier qualifier) {
            return real.getScopeRegistry().getRootScope().get(clazz, qualifier, (Function0<ParametersHolder>) parameters);
        }
    }
}

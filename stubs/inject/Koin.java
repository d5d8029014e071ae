// Stand-in for org.koin.core.Koin under its shipped name inject.Koin (the wrapper container.KoinInstance); instanceRegistry
// resolves in the real Koin's root scope.
package inject;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public class Koin extends KoinInstance {
    public final Registry instanceRegistry = new Registry();

    public Koin(org.koin.core.Koin real) {
        super(real);
    }

    /** org.koin.core.registry.InstanceRegistry's lookup with its shipped member names. */
    public final class Registry {
        public Object resolveInstance(Qualifier qualifier, KClass<?> clazz, Qualifier scopeQualifier) {
            return real.getScopeRegistry().getRootScope().get(clazz, qualifier, null);
        }
    }
}

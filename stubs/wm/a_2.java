// Stand-in for org.koin.core.scope.Scope under its shipped name wm.a_2: wraps the real Koin scope and hands lookups on to it.
package wm;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public class a_2 {
    public final org.koin.core.scope.Scope real;

    public a_2(org.koin.core.scope.Scope real) {
        this.real = real;
    }

    /** The wrapper handed to definitions: also a wm.Scope, the other shipped name of the same class. */
    public static a_2 wrap(org.koin.core.scope.Scope scope) {
        return scope == null ? null : new Scope(scope);
    }

    /** Scope.get(clazz, qualifier, parameters). */
    public Object a(Qualifier qualifier, KClass<?> clazz, Function0<?> parameters) {
        return real.get(clazz, qualifier, tm.a_2.unwrapDefinition(parameters));
    }
}

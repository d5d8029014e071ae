// Stand-in for org.koin.core.definition.BeanDefinition under its shipped name om.a_2: builds the real definition, whose
// definition function hands Koin's scope and parameters to the app's function under their shipped names (wm.Scope, tm.ParametersHolder).
package om;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

public class a_2 {
    /** Scope qualifier. */
    public final Qualifier a;
    public final KClass<?> b;
    public Qualifier c;
    public final Function2<Object, Object, Object> d;
    public final b_2 e;
    /** Secondary types. */
    public List<KClass<?>> f = new ArrayList<>();
    private BeanDefinition<Object> real;

    @SuppressWarnings("unchecked")
    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Function2<?, ?, ?> definition, b_2 kind) {
        this.a = scopeQualifier instanceof um.b_2 ? ((um.b_2) scopeQualifier).real : scopeQualifier;
        this.b = primaryType;
        this.d = (Function2<Object, Object, Object>) definition;
        this.e = kind;
    }

    /** The real definition, created once; its secondary types follow f. */
    public BeanDefinition<Object> real() {
        if (real == null) {
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Object> adapted =
                    (scope, parameters) -> d.invoke(wm.a_2.wrap(scope), tm.a_2.wrap(parameters));
            real = new BeanDefinition<>(a, b, c, adapted, e.real, new ArrayList<>());
        }
        real.setSecondaryTypes(f);
        return real;
    }
}

// Stand-in for org.koin.core.definition.BeanDefinition under its shipped name definition.InstanceDefinition: the same
// wrapper as om.a_2 (it builds the real definition), taking the kind under its shipped name BeanKind.
package definition;

import kotlin.jvm.functions.Function2;

public class InstanceDefinition extends om.a_2 {
    public InstanceDefinition(org.koin.core.qualifier.Qualifier scopeQualifier, kotlin.reflect.KClass primaryType, Function2<?, ?, ?> definition,
            BeanKind kind) {
        super(scopeQualifier, primaryType, definition, kind.real);
    }
}

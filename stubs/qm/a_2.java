// Stand-in for org.koin.core.instance.FactoryInstanceFactory under its shipped name qm.a_2: an InstanceFactory that hands
// every call on to a real FactoryInstanceFactory of the definition.
package qm;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;

public class a_2 extends InstanceFactory<Object> {
    public final FactoryInstanceFactory<Object> real;

    public a_2(om.a_2 definition) {
        this(new FactoryInstanceFactory<>(definition.real()));
    }

    private a_2(FactoryInstanceFactory<Object> real) {
        super(real.getBeanDefinition());
        this.real = real;
    }

    @Override
    public Object get(InstanceContext context) {
        return real.get(context);
    }

    @Override
    public Object create(InstanceContext context) {
        return real.create(context);
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return real.isCreated(context);
    }

    @Override
    public void drop(org.koin.core.scope.Scope scope) {
        real.drop(scope);
    }

    @Override
    public void dropAll() {
        real.dropAll();
    }
}

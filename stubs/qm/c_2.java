// Stand-in for org.koin.core.instance.SingleInstanceFactory under its shipped name qm.c_2: an InstanceFactory that hands
// every call on to a real SingleInstanceFactory of the definition.
package qm;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public class c_2 extends InstanceFactory<Object> {
    public final SingleInstanceFactory<Object> real;

    public c_2(om.a_2 definition) {
        this(new SingleInstanceFactory<>(definition.real()));
    }

    private c_2(SingleInstanceFactory<Object> real) {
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

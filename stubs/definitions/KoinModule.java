// Stand-in for org.koin.core.module.Module under its shipped name definitions.KoinModule: wraps a real Koin module; d is the
// real module's mapping table, and the factories registered here go into the real module. sm.a_2 and sm.Module, the other
// shipped names of the class, extend it.
package definitions;

import java.util.HashMap;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

public class KoinModule {
    public final Module real;
    /** createdAtStart */
    public final boolean a;
    /** mappings of the real module */
    public final HashMap<String, InstanceFactory<?>> d;

    public KoinModule(boolean createdAtStart) {
        this.real = new Module(createdAtStart);
        this.a = createdAtStart;
        this.d = real.getMappings();
    }

    /** Module.indexPrimaryType */
    public void a(InstanceFactory<?> factory) {
        real.indexPrimaryType(factory);
    }

    /** Module.prepareForCreationAtStart */
    public void b(qm.c_2 factory) {
        real.prepareForCreationAtStart(factory.real);
    }
}

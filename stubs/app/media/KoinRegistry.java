// Stand-in for org.koin.core.registry.InstanceRegistry under its shipped name app.media.KoinRegistry: instances is the real
// registry's table.
package app.media;

import java.util.Map;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.registry.InstanceRegistry;

public class KoinRegistry {
    public final InstanceRegistry real;
    public final Map<String, InstanceFactory<?>> instances;

    public KoinRegistry(InstanceRegistry real) {
        this.real = real;
        this.instances = real.getInstances();
    }
}

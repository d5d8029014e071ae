// Stand-in for org.koin.core.Koin under its shipped name container.KoinInstance: wraps the real Koin. logger is the logger
// the app sets (handed to the real Koin before modules load), registry the real instance registry.
package container;

import java.util.ArrayList;
import java.util.List;
import org.koin.core.Koin;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

public class KoinInstance {
    public final Koin real;
    public Object logger;
    public final app.media.KoinRegistry registry;

    public KoinInstance(Koin real) {
        this.real = real;
        this.logger = real.getLogger();
        this.registry = new app.media.KoinRegistry(real.getInstanceRegistry());
    }

    public void loadModules(List<?> modules, boolean allowOverride, boolean createEagerInstances) {
        if (logger instanceof Logger && logger != real.getLogger()) {
            real.setupLogger((Logger) logger);
        }
        List<Module> realModules = new ArrayList<>();
        for (Object module : modules) {
            realModules.add(((definitions.KoinModule) module).real);
        }
        real.loadModules(realModules, allowOverride, createEagerInstances);
    }
}

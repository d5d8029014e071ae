/*
 * Builds a new ComponentBundle on every get() call by asking eight injected value providers for
 * the bundle's parts. The factory keeps only the providers, so whether two bundles share an
 * instance depends on whether the matching provider returns a new or a shared object.
 */
package app.runtime;

import app.inject.Provider2;
import cache.CachePolicy;
import providers.ValueProvider;
import timing.TimeSource;

public final class ComponentBundleFactory implements Provider2 {
    public final ValueProvider repositoryProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider filterProvider;
    public final ValueProvider mapperProvider;
    public final ValueProvider policyProvider;
    public final ValueProvider sinkProvider;
    public final ValueProvider sourceProvider;

    public ComponentBundleFactory(ValueProvider repositoryProvider, ValueProvider clockProvider, ValueProvider storeProvider, ValueProvider filterProvider, ValueProvider mapperProvider, ValueProvider policyProvider, ValueProvider sinkProvider, ValueProvider sourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.filterProvider = filterProvider;
        this.mapperProvider = mapperProvider;
        this.policyProvider = policyProvider;
        this.sinkProvider = sinkProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor order, repository through source; each result is
        // cast to its parameter type, so a provider yielding the wrong type fails here with
        // ClassCastException and no bundle is built.
        return new ComponentBundle((BleWriter) this.repositoryProvider.get(), (TimeSource) this.clockProvider.get(), (ComponentStore) this.storeProvider.get(), (ScrollScope) this.filterProvider.get(), (ComponentMapper) this.mapperProvider.get(), (CachePolicy) this.policyProvider.get(), (MailLabelViewHolder) this.sinkProvider.get(), (ComponentSource) this.sourceProvider.get());
    }
}

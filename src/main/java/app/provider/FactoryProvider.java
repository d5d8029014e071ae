package app.provider;

import app.media.KoinRegistry;

/**
 * Provider whose create call goes straight through the base getOrCreate.
 */
public final class FactoryProvider extends Provider {

    /**
     * Each call goes straight to the base getOrCreate; nothing is cached here.
     */
    @Override
    public final Object create(KoinRegistry koinRegistry) {
        return this.getOrCreate(koinRegistry);
    }

    protected FactoryProvider() {
        super(null);
    }
}

/*
 * Holds one created instance per provider. getOrCreate returns it once set and otherwise defers to
 * the base class, while create runs the creation step under this provider's lock and returns what
 * that step stored.
 */
package app.provider;

import app.intrinsics.Intrinsics;

import app.media.KoinRegistry;

import app.ui2.LockedCreation;

/**
 * Singleton provider - keeps the created instance and hands it out again
 */
public final class SingletonProvider extends Provider {

    /**
     * Volatile so that a value written inside the lock is seen by the unlocked read in
     * getOrCreate.
     */
    public volatile Object instance;

    @Override
    public final Object getOrCreate(KoinRegistry koinRegistry) {
        Intrinsics.checkNotNullParameter("context", koinRegistry);

        Object instance = this.instance;
        if (instance == null) {
            return super.getOrCreate(koinRegistry);
        }
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    @Override
    public final Object create(KoinRegistry koinRegistry) {
        LockedCreation lockedCreation = new LockedCreation(this, 16, koinRegistry);
        // Concurrent create calls on one provider run their creation steps one at a time.
        synchronized (this) {
            lockedCreation.run();
        }

        Object instance = this.instance;
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    protected SingletonProvider() {
        super(null);
    }
}

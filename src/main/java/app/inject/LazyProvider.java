/*
 * Wraps a provider so its value is computed at most once and then cached, using double-checked
 * locking on this instance. The first get runs the wrapped provider under the lock, stores the
 * result in the volatile value field and drops the wrapped provider. Later calls read value
 * without locking. The of factory returns a provider that is already a LazyProvider unchanged, so
 * it is never wrapped twice.
 */
package app.inject;

import xj.a_2;

public final class LazyProvider implements a_2 {
    /**
     * Private sentinel object, so a provider that legitimately returns null still counts as
     * computed.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile a_2 provider;
    public volatile Object value = UNINITIALIZED;

    public LazyProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static a_2 of(Provider2 provider) {
        if ((Object) provider instanceof LazyProvider) {
            return provider;
        }
        return new LazyProvider(provider);
    }

    @Override
    public Object get() {
        Object instance = value;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = value;
                if (instance == UNINITIALIZED) {
                    instance = provider.get();
                    // value is read again because the lock is reentrant, so a nested get on this
                    // same instance inside provider.get can already have stored a result; a
                    // different result from that nested call is rejected below.
                    Object uninitializedSentinel = value;
                    boolean doubleInitialized = (uninitializedSentinel != UNINITIALIZED);

                    if (doubleInitialized && uninitializedSentinel != instance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + uninitializedSentinel
                                        + " & "
                                        + instance
                                        + ". This is likely due to a circular dependency.");
                    }
                    value = instance;
                    // provider is never read again once value holds a result, so dropping it
                    // releases whatever it references.
                    provider = null;
                }
            }
        }
        return instance;
    }
}

/*
 * Provider that returns the same object it was built with on every call, with no caching logic of
 * its own.
 */
package app.inject;

public final class InstanceProvider implements Provider2 {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

/*
 * Creates one of three objects depending on kind, handing the wrapped provider's value to its
 * constructor: kind 0 gives a KeysetWrapper, kind 1 a BleWriter, and any other value a
 * DeviceInfoState.
 */
package app.runtime;

import android.app.Application;
import app.inject.Provider2;
import keystore.KeyBundle;
import providers.ValueProvider;

public final class ComponentProvider implements Provider2 {
    public final int kind;
    public final ValueProvider provider;

    @Override
    public final Object get() {
        int currentKind = this.kind;
        ValueProvider valueProvider = this.provider;
        switch (currentKind) {
            case 0:
                return new KeysetWrapper((KeyBundle) valueProvider.get());
            case 1:
                return new BleWriter((PushLabelFeed) valueProvider.get());
            // Every kind other than 0 and 1, negatives included, lands here, so the provider must
            // then yield an Application.
            default:
                return new DeviceInfoState((Application) valueProvider.get());
        }
    }

    public ComponentProvider(ValueProvider valueProvider, int kind) {
        this.kind = kind;
        this.provider = valueProvider;
    }
}

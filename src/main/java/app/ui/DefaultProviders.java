/*
 * Holds one static ProvidableCompositionLocal, built from ProvidedValueFactory.NULL_PROVIDER_0,
 * whose invoke returns null.
 */
package app.ui;

import runtime.ProvidableCompositionLocal;

public abstract class DefaultProviders {

    public static final ProvidableCompositionLocal NULL_PROVIDER = com.bumptech.glide.c_2.u(
            ProvidedValueFactory.NULL_PROVIDER_0
    );
}

/*
 * Holder built on the root view of a RootBinding, for view type 0.
 */
package timeline;

import g6.w1_2;

import app.binding.RootBinding;

public final class DefaultSettingsHolder extends w1_2 {

    public static final int VIEW_TYPE = 0;

    public DefaultSettingsHolder(final RootBinding root) {
        super(root.getRoot());
    }
}

/*
 * Writes the outcome of a load into its owner's cached field: kind 0 wraps the received Options in
 * a Maybe, and every other kind replaces the cache with the empty Maybe, ignoring the item.
 */
package app.runtime;

import app.util.ItemConsumer;
import rx.MaybeFactory;
import rxops.EmptyMaybe;

public final class ResultConsumer implements ItemConsumer {
    public final int kind;
    public final ScrollScope owner;

    public ResultConsumer(ScrollScope scrollScope, int kind) {
        this.kind = kind;
        this.owner = scrollScope;
    }

    @Override
    public final void accept(Object item) {
        int currentKind = this.kind;
        ScrollScope scrollScope = this.owner;
        switch (currentKind) {
            case 0:
                scrollScope.cached = MaybeFactory.just((Options) item);
                return;
            default:
                scrollScope.cached = EmptyMaybe.INSTANCE;
                return;
        }
    }
}

/*
 * Supplies the map and test steps of a cached-item pipeline, with kind choosing the behaviour and
 * the owner's default item supplied to the lookup under the policy key. Kind 0 maps options into a
 * Maybe chain whose first filter is another instance of this class with kind 3, so test's
 * freshness branch decides whether the found item goes on; other kinds return the plain lookup.
 */
package app.runtime;

import androidx.fragment.app.f_2;
import app.dispatch3.CallbackDispatcher;
import app.reactive.ChainedMaybe;
import app.reactive.FilterMaybe;
import app.reactive.JustMaybe;
import app.reactive.ObservedMaybe;
import app.util.MapFunction;
import app.util.TestPredicate;
import cache.CachePolicy;

public final class PipelineFunctions implements MapFunction, TestPredicate {
    public final int kind;
    public final ScrollScope owner;
    public final CachePolicy config;

    public PipelineFunctions (ScrollScope scrollScope, CachePolicy cachePolicy, int kind) {
        this.kind = kind;
        this.owner = scrollScope;
        this.config = cachePolicy;
    }

    @Override
    public final Object apply(Object input) {
        int currentKind = this.kind;
        CachePolicy policy = this.config;
        ScrollScope ownerRef = this.owner;
        switch (currentKind) {
            case 0:
                Options options = (Options) input;
                ownerRef.getClass();
                // A null result stops here, before any Maybe is built.
                NotificationItemDiffCallback found = options.getOrDefault(policy.key, ownerRef.defaultItem());
                if (found == null) {
                    throw new NullPointerException("The item is null");
                }
                return new ObservedMaybe(new ChainedMaybe(new ChainedMaybe(new FilterMaybe(new JustMaybe(found), new PipelineFunctions(ownerRef, policy, 3), 1), new JustMaybe(ownerRef.defaultItem()), 1), new f_2(options, 27, policy), 0), new CallbackDispatcher(1, ownerRef));
            default:
                Options otherOptions = (Options) input;
                ownerRef.getClass();
                return otherOptions.getOrDefault(policy.key, ownerRef.defaultItem());
        }
    }

    @Override
    public final boolean test(Object item) {
        boolean fallback = false;
        int currentKind = this.kind;
        CachePolicy policy = this.config;
        ScrollScope ownerRef = this.owner;
        switch (currentKind) {
            case 2:
                // Stale when older than the maximum age or below the minimum count
                NotificationItemDiffCallback itemRef = (NotificationItemDiffCallback) item;
                ownerRef.clock.getClass();
                // Stale when either limit is broken: with maxAgeMillis 60000 and minCount 5, an
                // item 90000 ms old is stale, and so is a 10000 ms old one with count 3. The clock
                // is only null-checked; time comes from System.currentTimeMillis().
                return (System.currentTimeMillis() - itemRef.getTimestamp() > policy.maxAgeMillis) || itemRef.getCount() < policy.minCount;
            default:
                NotificationItemDiffCallback itemRef2 = (NotificationItemDiffCallback) item;
                ownerRef.clock.getClass();
                // Kind 3 and every other kind land here, and true means fresh: with maxAgeMillis
                // 60000 an item 30000 ms old passes and one 90000 ms old fails; count is ignored.
                return !(System.currentTimeMillis() - itemRef2.getTimestamp() > policy.maxAgeMillis ? true : fallback);
        }
    }
}

/*
 * Single that answers whether any item of the source passes the predicate: each subscription
 * attaches a new FilterObserver of kind 1, which calls onSuccess once with TRUE or FALSE.
 */
package app.reactive;

import androidx.fragment.app.u_2;

import collection.ConfigProvider;
import stream.SingleStream;
import stream.SingleStreamObserver;
import stream.Stream;
import stream.StreamSource;
import util.Predicate;

public final class FilterSingleSource extends SingleStream implements ConfigProvider {
    public final StreamSource source;
    public final Predicate predicate;

    public FilterSingleSource(SetupCameraViewModel setupCameraViewModel, u_2 predicate) {
        this.source = setupCameraViewModel;
        this.predicate = predicate;
    }

    /**
     * Stream form of the same check: FilterMaybe kind 0 emits the Boolean and then completes.
     */
    @Override
    public final Stream getConfig() {
        return new FilterMaybe(this.source, this.predicate, 0);
    }

    @Override
    public final void subscribeActual(SingleStreamObserver observer) {
        FilterObserver filterObserver = new FilterObserver(observer, this.predicate, 1);
        ((Stream) this.source).subscribe(filterObserver);
    }
}

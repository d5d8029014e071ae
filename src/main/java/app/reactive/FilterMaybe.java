/*
 * Subscribes one of two observers to the upstream source when a downstream observer arrives. Kind
 * 0 uses FilterObserver, which emits TRUE at the first item that passes the predicate, or FALSE
 * when upstream completes, and then completes. Any other kind uses MapFilterObserver in its
 * predicate mode, which forwards only the items that pass.
 */
package app.reactive;

import stream.Stream;
import stream.StreamObserver;
import stream.StreamSource;
import util.Predicate;

public final class FilterMaybe extends UpstreamOperator {
    public final int kind;
    public final Predicate predicate;

    public FilterMaybe(StreamSource source, Predicate predicate, int kind) {
        super(source);
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        int which = this.kind;
        StreamSource source = this.upstream;
        Predicate predicate = this.predicate;
        switch (which) {
            case 0:
                ((Stream) source).subscribe(new FilterObserver(observer, predicate, 0));
                return;
            default:
                ((Stream) source).subscribe(new MapFilterObserver(observer, predicate, 0));
                return;
        }
    }
}

/*
 * Base for operators that keep, in upstream, the source they subscribe to when a downstream
 * arrives.
 */
package app.reactive;

import stream.Stream;
import stream.StreamSource;

public abstract class UpstreamOperator extends Stream {
    public final StreamSource upstream;

    public UpstreamOperator(StreamSource source) {
        this.upstream = source;
    }
}

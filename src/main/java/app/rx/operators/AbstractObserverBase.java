/*
 * Abstract base that is both a Stream and a StreamObserver.
 */
package app.rx.operators;

import app.rx.core.Stream;
import app.rx.core.StreamObserver;

public abstract class AbstractObserverBase extends Stream implements StreamObserver {
}

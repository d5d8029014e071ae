/*
 * Holds seven separate event streams for click, scroll, touch, dismiss, error, refresh and load
 * events. Each is a new b_2 created with this object, so no two fields share an instance.
 */
package app.ui3;

import java.util.concurrent.atomic.AtomicReference;

import uj.b_2;

public final class EventChannels {

    public final b_2 clickEvents;
    public final b_2 dismissEvents;
    public final b_2 errorEvents;
    public final b_2 loadEvents;
    public final b_2 refreshEvents;
    public final b_2 scrollEvents;
    public final b_2 touchEvents;

    public EventChannels() {

        new AtomicReference<>(b_2.c0);

        this.clickEvents = new b_2();
        this.scrollEvents = new b_2();
        this.touchEvents = new b_2();
        this.dismissEvents = new b_2();
        this.errorEvents = new b_2();
        this.refreshEvents = new b_2();
        this.loadEvents = new b_2();
    }
}

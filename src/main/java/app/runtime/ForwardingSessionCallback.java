/*
 * Presents an EventConnector that forwards to a real connector once one is available, holding a
 * deferred source until then. Before that swap, value writes and events are dropped, while
 * listener registration returns a DialogState tied to the pending source. Queries give empty
 * results or zero, and setting or clearing entries does nothing.
 */
package app.runtime;

import android.os.Bundle;

import app.dispatch3.CallbackDispatcher;
import app.keys.PendingDeferred;
import callbacks.DeferredSource;
import connector.ConnectorEntry;
import connector.ConnectorListener;
import connector.EventConnector;
import connector.ListenerHandle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ForwardingSessionCallback implements EventConnector {
    // Either the pending source or, once available, the connector itself.
    public volatile Object delegate;

    /**
     * The field is set before registering with onAvailable, so a callback that fires immediately
     * already finds the pending source in place.
     */
    public ForwardingSessionCallback(DeferredSource source) {
        this.delegate = source;
        ((PendingDeferred) source).onAvailable(new CallbackDispatcher(0, this));
    }

    @Override
    public final void setEntry(ConnectorEntry entry) {
    }

    @Override
    public final void setValue(String name, String value) {
        // Reads the volatile field once so the type check and the call use the same value even if
        // another thread swaps it in between.
        Object current = this.delegate;
        EventConnector connector = current instanceof EventConnector ? (EventConnector) current : null;
        if (connector != null) {
            connector.setValue(name, value);
        }
    }

    @Override
    public final Map getValues(boolean includeInternal) {
        return Collections.emptyMap();
    }

    @Override
    public final void clearValue(String name) {
    }

    @Override
    public final List getEntries(String name) {
        return Collections.emptyList();
    }

    @Override
    public final ListenerHandle registerListener(String origin, ConnectorListener listener) {
        Object current = this.delegate;
        if (current instanceof EventConnector) {
            return ((EventConnector) current).registerListener(origin, listener);
        }
        // Still pending, so delegate holds the DeferredSource and the listener is wrapped together
        // with it.
        return new DialogState(origin, listener, (DeferredSource) current);
    }

    @Override
    public final void sendEvent(String origin, String name, Bundle params) {
        Object current = this.delegate;
        EventConnector connector = current instanceof EventConnector ? (EventConnector) current : null;
        if (connector != null) {
            connector.sendEvent(origin, name, params);
        }
    }

    @Override
    public final int getCount(String origin) {
        return 0;
    }
}

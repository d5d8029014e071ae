/*
 * Compares event-filter entries for EventListAdapter. t compares whole events with p0_2.j, and u
 * compares them only by getType().
 */
package app.events;

import com.pelvavio.safieviewer.data.model.DeviceEventProperties;

import hc.p0_2;

import app.coroutines.x_2;

public final class EventDiffCallback extends x_2 {
    public static final EventDiffCallback INSTANCE = new EventDiffCallback();

    @Override
    public final boolean t(Object obj, Object obj2) {
        return p0_2.j((DeviceEventProperties.Event) obj, (DeviceEventProperties.Event) obj2);
    }

    /**
     * Two events with the same type but different names or colours count as the same entry here.
     * Only t tells their contents apart.
     */
    @Override
    public final boolean u(Object obj, Object obj2) {
        DeviceEventProperties.Event event = (DeviceEventProperties.Event) obj;
        DeviceEventProperties.Event event2 = (DeviceEventProperties.Event) obj2;
        return p0_2.j(event.getType(), event2.getType());
    }
}

/*
 * View model that implements TagListener and exposes only two d0_2 fields, errorEvent and
 * loadingState.
 */
package app.devicesettings.tags;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

public final class EventsViewModel extends ViewModel implements TagListener {
    public final d0_2 errorEvent = new d0_2();
    public final d0_2 loadingState = new d0_2();
}

/*
 * Click handler for a tag row that posts an Event-wrapped tag record to the EventsViewModel that
 * the listener is cast to. The constructor used fixes kind, which picks the action. Kind 0, used
 * for the row icon, posts the tag name, row position and current visibility value to loadingState.
 * Kind 1, used for the row title, posts the same record with the visibility flipped between PUBLIC
 * and PRIVATE, to errorEvent.
 */
package app.ui.tags;

import android.view.View;

import app.devicesettings.tags.EventsViewModel;
import app.devicesettings.tags.TagListener;
import app.support.Orientation;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;


import runtime.Intrinsics;

public final class TagClickListener implements View.OnClickListener {
    public final int kind;
    public final Orientation visibility;
    public final TagListener listener;
    public final Device.Tag tag;
    /**
     * The adapter position at bind time; it is final, so it only tracks later row shifts when the
     * row is rebound.
     */
    public final int position;

    /**
     * Only argument order tells the two constructors apart: Orientation first gives kind 1.
     */
    public TagClickListener(Orientation property, TagListener listener, Device.Tag tag, int position) {
        kind = 1;
        visibility = property;
        this.listener = listener;
        this.tag = tag;
        this.position = position;
    }

    public TagClickListener(TagListener listener, Device.Tag tag, int position, Orientation property) {
        kind = 0;
        this.listener = listener;
        this.tag = tag;
        this.position = position;
        visibility = property;
    }

    @Override
    public final void onClick(View p0) {
        int index = position;
        Orientation property = visibility;
        Device.Tag tagItem = tag;
        TagListener listener = this.listener;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("$listener", (Object) listener);
                Intrinsics.checkNotNullParameter("$item", (Object) tagItem);
                Intrinsics.checkNotNullParameter("$property", (Object) property);
                String tag = tagItem.getName();
                // The cast throws ClassCastException if the listener is not an EventsViewModel.
                EventsViewModel viewModel = (EventsViewModel) listener;
                Intrinsics.checkNotNullParameter("tag", tag);
                String property2 = property.value;
                Intrinsics.checkNotNullParameter("property", property2);
                viewModel.loadingState.post(new Event<>(new yj.n_2(tag, index, property2)));
                break;
            default:
                Intrinsics.checkNotNullParameter("$property", (Object) property);
                Intrinsics.checkNotNullParameter("$listener", (Object) listener);
                Intrinsics.checkNotNullParameter("$item", (Object) tagItem);
                // PUBLIC becomes PRIVATE, and any other value becomes PUBLIC.
                Orientation nextProp = property == Orientation.PUBLIC ? Orientation.PRIVATE : Orientation.PUBLIC;
                String tagName = tagItem.getName();
                EventsViewModel viewModel2 = (EventsViewModel) listener;
                Intrinsics.checkNotNullParameter("tag", tagName);
                String property3 = nextProp.value;
                Intrinsics.checkNotNullParameter("property", property3);
                viewModel2.errorEvent.post(new Event<>(new yj.n_2(tagName, index, property3)));
                break;
        }
    }
}

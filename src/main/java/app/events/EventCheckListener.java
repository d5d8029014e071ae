/*
 * Keeps StreamingViewModel.list2 in step with the check boxes of the event-filter list. Each row
 * gets two instances: mode 0 on the row layout and mode 1 on the check box itself. After a click,
 * an unchecked box adds the event to list2 and a checked box removes it. list2 therefore holds the
 * events that are switched off.
 */
package app.events;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.CheckItemBaseBinding;
import app.camera.StreamingListener;
import app.camera.StreamingViewModel;

import com.pelvavio.safieviewer.data.model.DeviceEventProperties;

import hc.p0_2;

public final class EventCheckListener implements View.OnClickListener {
    public final int mode;
    public final StreamingListener listener;
    public final DeviceEventProperties.Event event;
    public final CheckItemBaseBinding view;

    /**
     * The check-box listener sets mode 1. Its argument order differs from the row constructor's,
     * and that order is what selects the mode.
     */
    public EventCheckListener(StreamingListener streamingListener, DeviceEventProperties.Event event, CheckItemBaseBinding binding) {
        this.mode = 1;
        this.listener = streamingListener;
        this.event = event;
        this.view = binding;
    }

    /**
     * The row-layout listener sets mode 0.
     */
    public EventCheckListener(CheckItemBaseBinding binding, StreamingListener streamingListener, DeviceEventProperties.Event event) {
        this.mode = 0;
        this.view = binding;
        this.listener = streamingListener;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DeviceEventProperties.Event event = this.event;
        StreamingListener listener = this.listener;
        CheckItemBaseBinding binding = this.view;
        switch (mode) {
            // A tap on the row does not reach the check box, so this branch flips the box itself
            // before reading its new state.
            case 0:
                p0_2.r("$this_apply", binding);
                p0_2.r("$listener", listener);
                p0_2.r("$item", event);
                CompoundButton checkBox = binding.checkBox;
                checkBox.setChecked(!checkBox.isChecked());
                boolean isChecked = checkBox.isChecked();
                StreamingViewModel impl = (StreamingViewModel) listener;
                // Example: a checked box tapped via the row becomes unchecked, and the event is
                // added to list2.
                if (!isChecked) {
                    impl.list2.add(event);
                    break;
                } else {
                    impl.list2.remove(event);
                    break;
                }
            // Tapping the check box itself has already toggled it, so this branch only reads the
            // new state. It must not toggle again, or the box and list2 would disagree.
            default:
                p0_2.r("$listener", listener);
                p0_2.r("$item", event);
                p0_2.r("$this_apply", binding);
                boolean isChecked2 = binding.checkBox.isChecked();
                StreamingViewModel impl2 = (StreamingViewModel) listener;
                if (!isChecked2) {
                    impl2.list2.add(event);
                    break;
                } else {
                    impl2.list2.remove(event);
                    break;
                }
        }
    }
}

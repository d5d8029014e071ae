/*
 * Shows device event types as check rows in the streaming screen. g inflates one EventViewHolder
 * per row. f writes the event name and property colour into the binding, attaches the two
 * EventCheckListeners, and sets the box from list2. The view model is also the StreamingListener,
 * and the listeners cast it back to StreamingViewModel.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckItemBaseBinding;
import app.binding.TintCheckBinding;
import app.camera.StreamingListener;
import app.camera.StreamingViewModel;
import app.util.ViewInflater;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.DeviceEventProperties;

import g6.w1_2;

import hc.p0_2;

import app.share3.u_2;

import zj.o_2;

public final class EventListAdapter extends u_2 {
    public final StreamingListener listener;

    public EventListAdapter(StreamingViewModel streamingViewModel) {
        super(EventDiffCallback.INSTANCE);
        p0_2.r("listener", streamingViewModel);
        this.listener = streamingViewModel;
    }

    /**
     * Each bind sets bit 1 of tintCheckDirtyFlags for the label and bit 2 for the tint, each under
     * the binding's lock, and follows each with its own c call and o().
     */
    @Override
    public final void f(w1_2 viewHolderBase, int i) {
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolderBase;
        DeviceEventProperties.Event event = (DeviceEventProperties.Event) m(i);
        p0_2.o(event);
        StreamingListener streamingListener = this.listener;
        p0_2.r("listener", streamingListener);
        CheckItemBaseBinding checkItemBaseBinding = eventViewHolder.binding;
        TintCheckBinding tintCheckBinding = (TintCheckBinding) checkItemBaseBinding;
        String name = event.getName();
        tintCheckBinding.label = name;
        synchronized (tintCheckBinding) {
            tintCheckBinding.tintCheckDirtyFlags |= 1L;
        }
        tintCheckBinding.c(16);
        tintCheckBinding.o();
        TintCheckBinding tintCheckBinding2 = (TintCheckBinding) checkItemBaseBinding;
        tintCheckBinding2.tintColor = event.getProperty().getColor();
        synchronized (tintCheckBinding2) {
            tintCheckBinding2.tintCheckDirtyFlags |= 2L;
        }
        tintCheckBinding2.c(15);
        tintCheckBinding2.o();
        // Both the row and the box get listeners. The row one toggles the box itself, and the box
        // one only reads its new state.
        checkItemBaseBinding.rootLayout.setOnClickListener(new EventCheckListener(checkItemBaseBinding, streamingListener, event));
        checkItemBaseBinding.checkBox.setOnClickListener(new EventCheckListener(streamingListener, event, checkItemBaseBinding));
        // A box is checked unless its event is in the collection that o_2.z1 builds from list2. An
        // event in list2 is shown unchecked, which keeps recycled rows consistent with clicks made
        // earlier.
        checkItemBaseBinding.checkBox.setChecked(!o_2.z1(((StreamingViewModel) streamingListener).list2).contains(event));
    }

    @Override
    public final w1_2 g(RecyclerView recyclerView, int i) {
        p0_2.r("parent", recyclerView);
        return new EventViewHolder((CheckItemBaseBinding) ViewInflater.inflate(recyclerView, R.layout.item_streaming_event_list, recyclerView, false, "inflate(...)"));
    }
}

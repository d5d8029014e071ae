/*
 * Turns clicks on the streaming controls into view-model signals. Each listener holds one fragment
 * and an action index, and onClick posts a new Event wrapping an empty Optional to the LiveData
 * that the index selects. Index 0 feeds snapshotLiveData, 1 feeds recordedLiveData, 2 feeds
 * actionLiveData, and every other value feeds seekLiveData.
 */
package app.camera;

import android.view.View;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.StreamingControllerFragment;

import hc.p0_2;

public final class ControllerClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0, 1 and 2 have their own branch, so 3 or a negative value both
     * end up in the seek branch.
     */
    public final int action;
    public final StreamingControllerFragment fragment;

    public ControllerClickListener(StreamingControllerFragment streamingControllerFragment, int i) {
        this.action = i;
        this.fragment = streamingControllerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StreamingControllerFragment target = this.fragment;
                DialogResultKeys loadDeviceJob = StreamingControllerFragment.COMPANION;
                p0_2.r("this$0", target);
                // A fresh Event is built on every click, so two clicks post two distinct values
                // rather than one reused object.
                target.getViewModel().snapshotLiveData.i(new Event<>(new Optional()));
                break;
            case 1:
                StreamingControllerFragment target2 = this.fragment;
                DialogResultKeys loadDeviceJob2 = StreamingControllerFragment.COMPANION;
                p0_2.r("this$0", target2);
                target2.getViewModel().recordedLiveData.i(new Event<>(new Optional()));
                break;
            case 2:
                StreamingControllerFragment target3 = this.fragment;
                DialogResultKeys loadDeviceJob3 = StreamingControllerFragment.COMPANION;
                p0_2.r("this$0", target3);
                target3.getViewModel().actionLiveData.i(new Event<>(new Optional()));
                break;
            default:
                StreamingControllerFragment target4 = this.fragment;
                DialogResultKeys loadDeviceJob4 = StreamingControllerFragment.COMPANION;
                p0_2.r("this$0", target4);
                target4.getViewModel().seekLiveData.i(new Event<>(new Optional()));
                break;
        }
    }
}

/*
 * Applies values from a list screen to its ListScreenBinding, and kind chooses the reaction. Kind
 * 0 shows or hides the add button from a Boolean event. Any other kind stops the pull-to-refresh
 * indicator.
 */
package app.snapshot;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;

import app.binding.ListScreenBinding;

import hc.p0_2;

public final class SnapShotLoadingObserver implements androidx.lifecycle.e0_2 {
    public final int kind;
    public final ListScreenBinding $this_apply;

    public SnapShotLoadingObserver(ListScreenBinding listScreenBinding, int kind) {
        this.kind = kind;
        this.$this_apply = listScreenBinding;
    }

    @Override
    public final void a(Object o) {
        final ListScreenBinding binding = $this_apply;
        switch (this.kind) {
            case 0: {
                Event event = (Event) o;
                int i = SnapShotFragment.DEFAULT_POSITION;
                p0_2.r("$this_apply", binding);
                if (event != null) {
                    // Only a Boolean still held by the event is applied: true maps to 0
                    // (View.VISIBLE) and false to 8 (View.GONE).
                    Boolean visible = (Boolean) event.getContentIfNotHandled();
                    if (visible != null) {
                        binding.addButton.setVisibility(visible.booleanValue() ? 0 : 8);
                    }
                }
                return;
            }
            default: {
                Boolean refreshing = (Boolean) o;
                int i = SnapShotFragment.DEFAULT_POSITION;
                p0_2.r("$this_apply", binding);
                // Only an explicit false stops refreshing. Null or true leaves the indicator as it
                // is, so this branch never starts it.
                if (refreshing != null && !refreshing.booleanValue()) {
                    binding.refreshLayout.setRefreshing(false);
                }
                return;
            }
        }
    }
}

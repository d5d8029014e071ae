/*
 * Recycler view holder whose item view is the ConstraintLayout returned by the given
 * SwitchableViewHolder; it keeps no other state.
 */
package app.camera.notification;

import app.binding.SwitchableViewHolder;
import app.recycler.ViewHolderBase;

public final class ScheduleHolder extends ViewHolderBase {
    public static final int DEFAULT_VALUE = 0;

    public ScheduleHolder(SwitchableViewHolder switchableViewHolder) {
        super(switchableViewHolder.getConstraintLayout());
    }
}

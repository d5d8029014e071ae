/*
 * Validates a movie-clip selection on a debounced click and, if it passes, opens a confirmation
 * dialog carrying that selection. It reads the capacity state from the picker fragment's view
 * model and does nothing until that state is a success. It then checks the chosen range against
 * order, recency and length limits. The first rule that fails is shown as an error dialog and
 * stops the click.
 */
package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.MovieClipCapacity;
import com.pelvavio.safieviewer.domain.model.MovieClipCapacityState;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.MovieClipConfirmDialogFragment;

import app.support.DebouncedClickListener;
import app.util.ContextExtensions;

public final class ClipConfirmClickListener extends DebouncedClickListener {
    public final DurationPickerFragment fragment;
    public final Context context;

    public ClipConfirmClickListener(Context context, DurationPickerFragment fragment) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClicked(View view) {
        MovieClipCapacityState state = (MovieClipCapacityState) fragment
            .getViewModel()
            .mutableStatus
            .getValue();
        if (state == null) {
            return;
        }
        if (!(state instanceof MovieClipCapacityState.Success)) {
            return;
        }
        MovieClipCapacity capacity = ((MovieClipCapacityState.Success) state).getCapacity();

        // Without time-lapse the clip plays in real time, so a rate of 1 makes the output length
        // equal the recorded span.
        int playRate;
        if (fragment.binding.timelapseSwitch.isChecked()) {
            playRate = fragment.playRate;
        } else {
            playRate = 1;
        }

        Integer errorMessage;
        // The checks run in this order and only the first failure is reported. Example: a 4-day
        // span at rate 60 gives 345600000 / 60 = 5760000 ms, which passes the six-hour output cap
        // but still fails the three-day span limit. Equal start and end times give a span of 0 and
        // fail the ten-second minimum. Integer division by playRate truncates.
        if (fragment.clipToTime.getTimeInMillis() < fragment.clipFromTime.getTimeInMillis()) {
            errorMessage = R.string.create_movieclip_error_start_time_before_end_time;
        } else if (System.currentTimeMillis()
                - fragment.clipToTime.getTimeInMillis() < 60000L) {
            // the end of the clip has to lie at least one minute in the past
            errorMessage = R.string.create_movieclip_error_future_time;
        } else if ((fragment.clipToTime.getTimeInMillis()
                - fragment.clipFromTime.getTimeInMillis()) / playRate > 21600000L) {
            // the resulting movie may last at most six hours
            errorMessage = R.string.create_movieclip_error_over_max_duration;
        } else if (fragment.clipToTime.getTimeInMillis()
                - fragment.clipFromTime.getTimeInMillis() > 259200000L) {
            // the recorded period may span at most three days
            errorMessage = R.string.create_movieclip_error_over_max_duration_timelapse;
        } else if ((fragment.clipToTime.getTimeInMillis()
                - fragment.clipFromTime.getTimeInMillis()) / playRate < 10000L) {
            // the resulting movie has to last at least ten seconds
            errorMessage = R.string.create_movieclip_error_short_length;
        } else {
            // A null value means every rule passed.
            errorMessage = null;
        }
        if (errorMessage != null) {
            ContextExtensions.showErrorDialog(context, errorMessage, null);
            return;
        }

        // Capacity figures go into the arguments as they are; nothing here compares the selected
        // span with the available time.
        int totalDuration = capacity.getTotalDuration();
        int totalAvailableTime = capacity.getTotalAvailableTime();
        long selectionPeriodStart = fragment.clipFromTime.getTimeInMillis();
        long selectionPeriodEnd = fragment.clipToTime.getTimeInMillis();
        String dataName = String.valueOf(fragment.binding.nameInput.getText());
        // An empty name input falls back to the fragment's today string.
        if (dataName.isEmpty()) {
            dataName = fragment.today;
        }
        boolean isTimelapse = fragment.binding.timelapseSwitch.isChecked();

        MovieClipConfirmDialogFragment dialogFragment = new MovieClipConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // The keys are plain strings, so any reader of these arguments must use exactly the same
        // spellings.
        bundle.putInt("KEY_TOTAL_DURATION", totalDuration);
        bundle.putInt("KEY_TOTAL_AVAILABLE_TIME", totalAvailableTime);
        bundle.putLong("KEY_SELECTION_PERIOD_START", selectionPeriodStart);
        bundle.putLong("KEY_SELECTION_PERIOD_END", selectionPeriodEnd);
        // This is the rate after the time-lapse choice, so it is 1 whenever the switch is off even
        // if the fragment holds another rate.
        bundle.putInt("KEY_PLAY_SPEED", playRate);
        bundle.putString("KEY_DATA_NAME", dataName);
        bundle.putBoolean("KEY_IS_TIMELAPSE", isTimelapse);
        dialogFragment.setArguments(bundle);
        dialogFragment.r0(fragment.m(), MovieClipConfirmDialogFragment.Companion.getTag());
    }
}

/*
 * One observer type serves several of the fragment's streams, and the kind fixed at construction
 * picks one of seven branches in invoke. The event-driven branches take the event through
 * isNewEvent before acting, so an event already taken does nothing, while kind 5 unwraps its
 * Boolean itself. The photo and talkback branches share openPanel, and kind 0 rebuilds the
 * fragment's calendars from recordedDays.
 */
package app.camera;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.PeriodData;
import com.pelvavio.safieviewer.data.model.RecordState;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timeformat.TimeFormatUtils;

/**
 * The portrait streaming screen's observers, by kind: 0 the recorded periods (the days the date
 * picker offers), 1 the controller's PTZ button (asks whether PTZ is available), 2 its photo
 * button, 3 its talkback button (each opens its panel below the player), 4 its voice call button,
 * 5 the sound on or off, 6 a snapshot taken (the player flashes).
 */
public final class StreamingEventHandler implements Function1<Object, Unit> {
    public final StreamingPortraitFragment fragment;
    /**
     * Kind 6 and any unlisted value reach the default snapshot-flash branch.
     */
    public final int kind;

    public StreamingEventHandler(StreamingPortraitFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof PeriodData) {
                    fragment.calendars = recordedDays((PeriodData<?>) value);
                }
                break;
            case 1:
                if (isNewEvent(value)) {
                    CameraViewModel viewModel = fragment.getViewModel();
                    coroutines.Launcher.launch(viewModel.scope, null, 0, new FetchPtzAvailableJob(viewModel, fragment.getDevice().getDeviceId(), null), 3);
                }
                break;
            case 2:
                if (isNewEvent(value)) {
                    fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.MenuScreenCapture.getString());
                    openPanel(new CameraPhotoFragment(), CameraPhotoFragment.TAG);
                }
                break;
            case 3:
                if (isNewEvent(value)) {
                    fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.MenuTalkback.getString());
                    openPanel(new CameraTalkbackFragment(), CameraTalkbackFragment.TAG);
                }
                break;
            case 4:
                if (isNewEvent(value)) {
                    fragment.startVoiceCall(false);
                }
                break;
            case 5: {
                // A non-Event, or an Event already taken, yields null and leaves the player's
                // muted flag unchanged; content that isn't a Boolean throws ClassCastException.
                Boolean muted = value instanceof Event ? (Boolean) ((Event<?>) value).getContentIfNotHandled() : null;
                if (muted != null) {
                    fragment.getPlayerManager().muted = muted;
                }
                break;
            }
            default:
                if (isNewEvent(value)) {
                    // Made opaque and visible, divider1 fades to transparent over 300 ms and is
                    // set GONE by the end action.
                    View flash = fragment.binding3.divider1;
                    flash.setAlpha(1f);
                    flash.setVisibility(View.VISIBLE);
                    flash.animate().alpha(0f).setDuration(300L).withEndAction(() -> flash.setVisibility(View.GONE));
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /** An Event whose content nobody has taken yet. */
    private static boolean isNewEvent(Object value) {
        // Taking the content is a side effect of this check, so a branch must call it only once
        // per value.
        return value instanceof Event && ((Event<?>) value).getContentIfNotHandled() != null;
    }

    /** Every day from the start of the first recorded period to the end of the last one. */
    private static Calendar[] recordedDays(PeriodData<?> data) {
        List<Calendar> days = new ArrayList<>();
        // Each period adds its days' midnights in order; a period from 22:00 one day to 01:00 two
        // days later adds three. Overlapping periods each add their shared days, so a day can
        // appear twice.
        for (Object item : data.getPeriod()) {
            RecordState period = (RecordState) item;
            Date from = TimeFormatUtils.parseDate(period.getFrom());
            Date to = TimeFormatUtils.parseDate(period.getTo());
            // A period with a null from or to is skipped; the other periods still count.
            if (from == null || to == null) {
                continue;
            }
            Calendar day = Calendar.getInstance();
            day.setTime(from);
            // Truncates to midnight in the default time zone; set(y,m,d,h,m,s) leaves milliseconds
            // alone, hence the next line.
            day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            day.set(Calendar.MILLISECOND, 0);
            // Inclusive of to; a to earlier than the start day's midnight adds nothing.
            while (!day.getTime().after(to)) {
                // Cloned because day keeps advancing; storing it directly would leave every entry
                // as one shared instance.
                days.add((Calendar) day.clone());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return days.toArray(new Calendar[0]);
    }

    /** Opens the panel below the player, on the back stack under its tag, as the voice call does. */
    private void openPanel(Fragment panel, String tag) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_DEVICE", fragment.getDevice());
        arguments.putString("ARG_SERIAL", fragment.getDevice().getSerial());
        panel.setArguments(arguments);
        // The child fragment manager keeps the panel inside this fragment; replace drops any panel
        // already in the container, and the tagged back-stack entry lets Back close it.
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_function_container, panel, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
        // commit is asynchronous, so this runs before the panel is necessarily attached.
        PlayerControlsTransition.showControls(fragment.layoutHelper, fragment.binding3);
    }
}

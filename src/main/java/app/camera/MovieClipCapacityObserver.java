package app.camera;

import android.content.Context;

import com.pelvavio.safieviewer.domain.model.MovieClipCapacityState;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;

import app.util.ContextExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The movie clip picker's view of the storage capacity answer: a rejected token sends the user to
 * the login, an API error shows its message. A loaded capacity is read when Create is pressed.
 */
public final class MovieClipCapacityObserver implements Function1<Object, Unit> {
    public final Context context;
    public final DurationPickerFragment fragment;

    public MovieClipCapacityObserver(Context context, DurationPickerFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object state) {
        if (state instanceof MovieClipCapacityState.InvalidToken) {
            ContextExtensions.handleInvalidToken(context);
        } else if (state instanceof MovieClipCapacityState.ApiError) {
            ContextExtensions.showErrorDialog(context, ((MovieClipCapacityState.ApiError) state).toErrorMessageId(), null);
        }
        return Unit.INSTANCE;
    }
}

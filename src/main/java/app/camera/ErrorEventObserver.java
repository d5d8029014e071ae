/*
 * Observer that turns an observed Event's Integer content into an error dialog shown in the stored
 * context.
 */
package app.camera;

import android.content.Context;

import com.pelvavio.safieviewer.data.model.Event;

import app.util.ContextExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows an error event's message (a string resource id) once, in an OK dialog. */
public final class ErrorEventObserver implements Function1<Object, Unit> {
    public final Context context;

    public ErrorEventObserver(Context context) {
        this.context = context;
    }

    @Override
    public final Unit invoke(Object value) {
        // Both casts throw if the value isn't an Event or its content isn't an Integer; null
        // content skips the dialog.
        Integer messageId = (Integer) ((Event<?>) value).getContentIfNotHandled();
        if (messageId != null) {
            ContextExtensions.showErrorDialog(context, messageId, null);
        }
        return Unit.INSTANCE;
    }
}

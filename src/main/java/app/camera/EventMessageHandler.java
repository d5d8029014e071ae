/*
 * One class serves several UI callbacks, chosen by the kind number fixed at construction. Kind 0
 * shows its string argument as a message dialog. Kinds 2, 3 and 5 treat the argument as an Event
 * and show its content in a dialog. Every other kind goes to the invalid-token handling.
 */
package app.camera;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;

import app.util.ContextExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventMessageHandler extends Lambda implements Function1 {
    public final int kind;
    public final Context context;

    public EventMessageHandler(Context context, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
    }

    /**
     * In every branch a null content skips the dialog. Kind 2 shows a fixed web-socket error
     * whatever the content holds. Kind 3 shows the content string itself. Any other kind, such as
     * 5, treats the content as a string resource id.
     */
    public final void showEventError(Event event) {
        switch (kind) {
            case 2: if ((Optional) event.getContentIfNotHandled() != null) {
                ContextExtensions.showErrorDialog(context, R.string.voice_call_error_web_socket, R.string.voice_call_error_title);
            }
            return;
            case 3: {
                String info_ = (String) event.getContentIfNotHandled();
                if (info_ != null) ContextExtensions.showMessageDialog(context, info_, R.string.voice_call_error_title);
            }
            break;
            default: Integer error_ = (Integer) event.getContentIfNotHandled();
                if (error_ != null) {
                    ContextExtensions.showErrorDialog(context, error_.intValue(), R.string.voice_call_error_title);
                }
        }
    }

    /**
     * The Boolean argument is never read, and each kind ends in the same invalid-token call.
     */
    public final void showLoginScreen(Boolean p1) {
        switch (kind) {
            case 1: ContextExtensions.handleInvalidToken(context);
                return;
            case 4: ContextExtensions.handleInvalidToken(context);
                return;
            default: ContextExtensions.handleInvalidToken(context);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Only kind 0 returns here; all other kinds reach the shared Unit return after the switch.
        switch (kind) {
            case 0: String string = (String) p1;
                ContextExtensions.showMessageDialog(context, string, null);
                return Unit.INSTANCE;
            case 1: showLoginScreen((Boolean) p1);
                break;
            case 2: showEventError((Event) p1);
                break;
            case 3: showEventError((Event) p1);
                break;
            case 4: showLoginScreen((Boolean) p1);
                break;
            case 5: showEventError((Event) p1);
                break;
            default: showLoginScreen((Boolean) p1);
        }
        return Unit.INSTANCE;
    }
}

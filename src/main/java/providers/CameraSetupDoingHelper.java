package providers;

import android.content.Context;

import app.errorui.ViewAction;

import com.pelvavio.safieviewer.data.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the setup screens' dialog events, picked by kind (the shipped build merged such
 * lambdas into one class). Kind 3: an Event holding a ViewAction, shown once in the context.
 */
public final class CameraSetupDoingHelper implements Function1<Object, Unit> {
    public final Context context;
    public final int kind;

    public CameraSetupDoingHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 3: {
                Event event = (Event) value;
                ViewAction action = event != null ? (ViewAction) event.getContentIfNotHandled() : null;
                if (action != null) {
                    action.handle(context, null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CameraSetupDoingHelper kind " + kind);
        }
    }
}

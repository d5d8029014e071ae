package app.camerasetup;

import android.view.View;

import app.runtime.Intrinsics;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;

/**
 * Posts an empty event to the camera setup view model when clicked.
 */
public final class EventClickListener implements View.OnClickListener {

    /** 0 posts to the result state and resets the event flag; any other value posts to the progress state. */
    public final int action;
    public final CameraSetupListener listener;

    /**
     * The view model is stored as a CameraSetupListener and cast back on click, which always
     * succeeds because only a CameraSetupViewModel is accepted here.
     */
    public EventClickListener(CameraSetupViewModel viewModel, int action) {
        this.action = action;
        this.listener = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter("$listener", listener);
                CameraSetupViewModel viewModel = (CameraSetupViewModel) listener;
                // A new Event is built on every click and never reused.
                viewModel.resultState.setValue(new Event<>(new Optional()));
                viewModel.resetEventFlag();
                return;
            default:
                int i5 = CameraItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter("$listener", listener);
                ((CameraSetupViewModel) listener).progressState.setValue(new Event<>(new Optional()));
                return;
        }
    }
}

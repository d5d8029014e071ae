/*
 * Shows a dialog when an installation finishes or fails, for the state pushed into the callback.
 * Finished gets a title and message with an OK button, and a dismiss listener built from code 1
 * and the portrait fragment. ApiError gets a message chosen by its toErrorMessageId and an OK
 * button. Null and any other state show nothing. The callback always returns the same kotlin.Unit
 * value.
 */
package app.camera;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.InstallationState;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;

public final class InstallationStateHandler extends kk.j_2 implements jk.c_2 {
    /**
     * Used to build the dialogs; the strings come from the fragment.
     */
    public final Context context;
    public final StreamingPortraitFragment fragment;

    public InstallationStateHandler(Context context, StreamingPortraitFragment streamingPortraitFragment) {
        super(1);
        this.context = context;
        this.fragment = streamingPortraitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        InstallationState installationState = (InstallationState) obj;
        if (installationState != null) {
            boolean z = installationState instanceof InstallationState.Finished;
            StreamingPortraitFragment streamingPortraitFragment = this.fragment;
            Context context = this.context;
            if (z) {
                g.k_2 dialogBuilder = new g.k_2(context);
                // OK has no click listener, so the follow-up work runs only in
                // CameraDialogDismissListener, when the dialog is dismissed.
                dialogBuilder.setTitle(streamingPortraitFragment.s(R.string.camera_footer_installation_complete_to_finish_title)).setMessage(streamingPortraitFragment.s(R.string.camera_footer_installation_complete_to_finish_description)).setPositiveButton(R.string.common_ok, null).setOnDismissListener(new CameraDialogDismissListener(1, streamingPortraitFragment)).l();
            } else if (installationState instanceof InstallationState.ApiError) {
                g.k_2 errorDialogBuilder = new g.k_2(context);
                // Only the message is set here; the error dialog has no title.
                errorDialogBuilder.c(((InstallationState.ApiError) installationState).toErrorMessageId());
                errorDialogBuilder.setPositiveButton(R.string.common_ok, null).l();
            }
        }
        return yj.w_2.a;
    }
}

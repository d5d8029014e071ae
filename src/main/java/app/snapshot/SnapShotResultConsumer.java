/*
 * Shows a completion dialog when an RxJava result arrives. Kind 0 expects a yj.i_2 and shows the
 * name-updated message for a SnapShotDetailSettingFragment. Any other kind expects a List and
 * shows the delete-complete message for a SnapShotDetailTopFragment. The fragment field is cast
 * according to kind, so it must match the kind. A null result shows no dialog.
 */
package app.snapshot;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;

import app.camera.CameraDialogDismissListener;
import app.devicesettings.DialogClickListener;

import java.util.List;

/** Shows the completion dialogs after a snapshot name update or a snapshot deletion. */
public final class SnapShotResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Context context;
    public final Fragment fragment;

    public SnapShotResultConsumer(int kind, Context context, Fragment fragment) {
        super();
        this.kind = kind;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        Context context = this.context;
        switch (i) {
            case 0: {
                yj.i_2 result = (yj.i_2) t;
                if (result != null) {
                    // setCancelable(false) blocks back-press and outside-touch dismissal, so the
                    // dialog closes through OK. OK passes the fragment, the result and the context
                    // to DialogClickListener (code 5).
                    AlertDialog.Builder builder = new AlertDialog.Builder(context)
                            .setMessage(R.string.snap_shot_detail_setting_name_updated).setCancelable(false);
                    SnapShotDetailSettingFragment settingFragment = (SnapShotDetailSettingFragment) fragment;
                    builder.setPositiveButton(R.string.common_ok, new DialogClickListener(5, settingFragment, result, context)).show();
                }
                return;
            }
            default:
                // The list's contents are never read, so any non-null list, even an empty one,
                // shows the dialog.
                List result = (List) t;
                if (result != null) {
                    g.k_2 builder = new g.k_2(context);
                    builder.c(R.string.snap_shot_delete_dialog_complete);
                    g.k_2 withButton = builder.setPositiveButton(R.string.common_ok, null);
                    SnapShotDetailTopFragment topFragment = (SnapShotDetailTopFragment) fragment;
                    // The dismiss listener (code 4) receives the top fragment. Because it is a
                    // dismiss listener, it runs however the dialog closes, not only when OK is
                    // pressed.
                    withButton.setOnDismissListener(new CameraDialogDismissListener(4, topFragment)).l();
                }
                return;
        }
    }
}

/*
 * Handles the two action buttons on SnapShotDetailTopFragment, each of which opens a confirmation
 * dialog. Index 0 shows the download message, and its OK button gets a
 * SnapShotActionDialogListener with index 1. Any other index shows the delete message in the red
 * positive-button theme, and its positive button gets a SnapShotActionDialogListener with index 0.
 * The indices are crossed on purpose: the dialog listener treats 0 as delete and 1 as download.
 * Cancel buttons get no listener, so they start no action.
 */
package app.snapshot;

import android.content.Context;
import android.view.View;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;

import app.dialog.AlertDialogBuilder;
import hc.p0_2;

public final class SnapShotActionClickListener implements View.OnClickListener {
    public final int index;
    public final Context context;
    public final SnapShotDetailTopFragment fragment;

    public SnapShotActionClickListener(Context context, SnapShotDetailTopFragment snapShotDetailTopFragment, int index) {
        this.index = index;
        this.context = context;
        this.fragment = snapShotDetailTopFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SnapShotDetailTopFragment snapShotDetailTopFragment = this.fragment;
        Context context = this.context;
        switch (index) {
            // Download confirmation, handled by dialog listener index 1.
            case 0: {
                int defaultValue = SnapShotDetailTopFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", snapShotDetailTopFragment);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                alertDialogBuilder.setMessage(R.string.snap_shot_download_dialog_positive);
                // Changing the 1 here would make OK delete instead of download.
                alertDialogBuilder.setPositiveButton(R.string.common_ok, new SnapShotActionDialogListener(snapShotDetailTopFragment, 1)).setNegativeButton(R.string.common_cancel, null).show();
                return;
            }
            // Delete confirmation, handled by dialog listener index 0.
            default: {
                int defaultValue = SnapShotDetailTopFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", snapShotDetailTopFragment);
                // AlertDialogPositiveButtonRedTheme styles the destructive confirm button
                // differently from the download dialog.
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context, R.style.AlertDialogPositiveButtonRedTheme);
                alertDialogBuilder2.setMessage(R.string.snap_shot_delete_dialog_desc);
                alertDialogBuilder2.setPositiveButton(R.string.snap_shot_delete_dialog_positive, new SnapShotActionDialogListener(snapShotDetailTopFragment, 0)).setNegativeButton(R.string.common_cancel, null).show();
                return;
            }
        }
    }
}

/*
 * Handles the two confirmation dialogs of the snapshot list. One variant starts a download of the
 * checked snapshots and the other deletes them. Each reads the ids held in the fragment's view
 * model, joins them into a comma-separated string and launches a coroutine on the view model's
 * scope. The view model's refreshing flag is set to true before work is launched, and only the
 * delete variant refuses to start when that flag is already true.
 */
package app.snapshot;

import android.content.DialogInterface;

import androidx.lifecycle.d0_2;

import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;

import java.util.List;

import collections.CollectionUtils;
import launcher.CoroutineLauncher;
import support.Checks;

public final class SnapShotConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 runs the download path, and every other value runs the delete
     * path.
     */
    public final int kind;

    public final SnapShotFragment fragment;

    public SnapShotConfirmClickListener(SnapShotFragment snapShotFragment, int kind) {
        this.kind = kind;
        this.fragment = snapShotFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        SnapShotFragment snapShotFragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                Checks.checkParameter("this$0", snapShotFragment);
                // Acts only when the choice at index 0 is picked; any other choice closes the
                // dialog with no effect.
                if (which == 0) {
                    SnapShotResultViewModel viewModel = snapShotFragment.getViewModel();
                    List list = (List) viewModel.pageLiveData.getValue();
                    if (list != null) {
                        // Ids are joined with commas, so a list holding ids a and b becomes "a,b".
                        String ids = CollectionUtils.joinToString(list, ",", null, null, null, 62);
                        viewModel.isRefreshingLiveData.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch(viewModel.scope, null, 0, new SnapShotDownloadRequest(viewModel, ids, null), 3);
                    }
                    // Runs even when there were no ids to send, so after the first choice the menu
                    // is refreshed whether or not a download started.
                    snapShotFragment.refreshMenu();
                }
                return;
            }
            default: {
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                Checks.checkParameter("this$0", snapShotFragment);
                SnapShotResultViewModel viewModel = snapShotFragment.getViewModel();
                d0_2 isRefreshing = viewModel.isRefreshingLiveData;
                Object current = isRefreshing.getValue();
                Boolean refreshing = Boolean.TRUE;
                // Skip when a request is already running
                if (!Checks.areEqual(current, refreshing)) {
                    // The flag is raised before the list is read, so a second tap during the same
                    // request is turned away by the check above.
                    isRefreshing.setValue(refreshing);
                    List list = (List) viewModel.pageLiveData.getValue();
                    if (list != null) {
                        String ids = CollectionUtils.joinToString(list, ",", null, null, null, 62);
                        CoroutineLauncher.launch(viewModel.scope, null, 0, new DeleteSnapShotLambda(viewModel, ids, null), 3);
                    }
                }
                return;
            }
        }
    }
}

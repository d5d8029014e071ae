/*
 * Runs the confirmed action from the snapshot detail dialogs: index 0 deletes and any other index
 * downloads. Both branches read the currently shown item as getDetailData().getAllItems() at
 * getViewModel().getPosition(). They set the view model's loading to TRUE and then pass a task,
 * together with the view model's scope, to c0_2.I. The which argument is ignored, so only the
 * index set by SnapShotActionClickListener decides the action.
 */
package app.snapshot;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;

import ei.c0_2;
import hc.p0_2;

import java.util.List;

public final class SnapShotActionDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final SnapShotDetailTopFragment fragment;

    public SnapShotActionDialogListener(SnapShotDetailTopFragment snapShotDetailTopFragment, int index) {
        this.index = index;
        this.fragment = snapShotDetailTopFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.index;
        SnapShotDetailTopFragment snapShotDetailTopFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultValue = SnapShotDetailTopFragment.Companion;
                p0_2.r("this$0", snapShotDetailTopFragment);
                // The position must lie inside the items array. Otherwise this throws
                // ArrayIndexOutOfBoundsException before loading is touched.
                SnapShotItemData snapShotItemData = snapShotDetailTopFragment.getDetailData().getAllItems()[snapShotDetailTopFragment.getViewModel().getPosition()];
                SnapShotViewModel viewModel = snapShotDetailTopFragment.getViewModel();
                viewModel.getClass();
                p0_2.r("item", snapShotItemData);
                // Loading is set on the calling thread before the delete task is handed off.
                viewModel.loading.i(Boolean.TRUE);
                c0_2.I(viewModel.scope, null, 0, new SnapShotDeleteTask(viewModel, snapShotItemData, null), 3);
                return;
            }
            default: {
                int defaultValue = SnapShotDetailTopFragment.Companion;
                p0_2.r("this$0", snapShotDetailTopFragment);
                SnapShotItemData snapShotItemData2 = snapShotDetailTopFragment.getDetailData().getAllItems()[snapShotDetailTopFragment.getViewModel().getPosition()];
                SnapShotViewModel viewModel2 = snapShotDetailTopFragment.getViewModel();
                // The download task takes the value p0_2.a0 builds from the single item, whereas
                // the delete task takes the item itself.
                List items = p0_2.a0(snapShotItemData2);
                viewModel2.getClass();
                viewModel2.loading.i(Boolean.TRUE);
                c0_2.I(viewModel2.scope, null, 0, new SnapShotDownloadStart2(items, viewModel2, null), 3);
                return;
            }
        }
    }
}

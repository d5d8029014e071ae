/*
 * Reacts to two Rx streams for the snapshot fragment, with kind choosing the path. One path
 * applies a new name to matching items already held by the list adapter, and the other marks the
 * fragment to reload when it resumes. Null values are ignored in both paths.
 */
package app.snapshot;

import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import support.Checks;

public final class SnapShotConsumer implements Consumer {
    /**
     * 0 selects the rename path; any other value selects the reload-flag path.
     */
    public final int kind;
    public final SnapShotFragment fragment;

    public SnapShotConsumer(SnapShotFragment snapShotFragment, int kind) {
        this.kind = kind;
        this.fragment = snapShotFragment;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        SnapShotFragment snapShotFragment = this.fragment;
        switch (kind) {
            case 0:
                yj.i_2 holder = (yj.i_2) obj;
                if (holder != null) {
                    SnapShotListAdapter snapShotListAdapter = snapShotFragment.listAdapter;
                    if (snapShotListAdapter == null) {
                        Checks.throwUninitialized("listAdapter");
                        throw null;
                    }
                    Iterable items = snapShotListAdapter.items;
                    if (items != null) {
                        for (SnapShotItemData snapShotItemData : (Iterable<SnapShotItemData>) items) {
                            if (Checks.areEqual(snapShotItemData.getSnapShotId(), ((SnapShotItemData) holder.I).getSnapShotId())) {
                                snapShotItemData.setName((String) holder.J);
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                if (((List) obj) != null) {
                    // Only a non-null list sets the flag; its contents are not read.
                    snapShotFragment.reloadOnResume = true;
                    return;
                }
                return;
        }
    }
}

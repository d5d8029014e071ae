/*
 * Supplies two checks on pairs of ViewHolderFeed values through one shared instance. t passes both
 * whole feeds to p0_2.j, and u does the same unless both feeds are SnapShotTopData.
 */
package app.snapshot;

import com.pelvavio.safieviewer.data.model.SnapShotTopData;
import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

import hc.p0_2;

import app.coroutines.x_2;

public final class FeedDiffCallback extends x_2 {
    public static final FeedDiffCallback INSTANCE = new FeedDiffCallback();

    @Override
    public final boolean t(Object o, Object o1) {
        return p0_2.j((ViewHolderFeed) o, (ViewHolderFeed) o1);
    }

    @Override
    public final boolean u(Object o, Object o1) {
        ViewHolderFeed viewHolderFeed = (ViewHolderFeed) o;
        ViewHolderFeed viewHolderFeed2 = (ViewHolderFeed) o1;
        // Only when both sides are SnapShotTopData are they reduced to their snapshot ids. A mixed
        // pair, or any other feed type, falls through to the whole-object call.
        if ((viewHolderFeed instanceof SnapShotTopData) && (viewHolderFeed2 instanceof SnapShotTopData)) {
            return p0_2.j(((SnapShotTopData) viewHolderFeed).getSnapShotData().getSnapShotId(), ((SnapShotTopData) viewHolderFeed2).getSnapShotData().getSnapShotId());
        }
        return p0_2.j(viewHolderFeed, viewHolderFeed2);
    }
}

/*
 * Compares ViewHolderFeed items for thumbnail lists. t passes the two whole items to p0_2.j. u,
 * when both items are CameraThumbnailEntity, passes only their device ids, ignoring every other
 * field of the thumbnails. Mixed or other pairs fall back to comparing the whole items.
 */
package app.camera.tags;

import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;
import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

import hc.p0_2;

import app.coroutines.x_2;

public final class ThumbnailDiff extends x_2 {

    public static final ThumbnailDiff INSTANCE = new ThumbnailDiff();

    @Override
    public boolean t(final Object oldItem, Object newItem) {
        return p0_2.j((ViewHolderFeed) oldItem, (ViewHolderFeed) newItem);
    }

    @Override
    public boolean u(final Object oldObject, final Object newObject) {
        final ViewHolderFeed oldItem = (ViewHolderFeed) oldObject;
        final ViewHolderFeed newItem = (ViewHolderFeed) newObject;
        if (oldItem instanceof CameraThumbnailEntity && newItem instanceof CameraThumbnailEntity) {
            return p0_2.j(((CameraThumbnailEntity) oldItem).getDevice().getDeviceId(),
                    ((CameraThumbnailEntity) newItem).getDevice().getDeviceId());
        }
        return p0_2.j(oldItem, newItem);
    }
}

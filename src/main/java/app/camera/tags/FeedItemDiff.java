/*
 * Compares ViewHolderFeed items for DeviceTagAdapter. t and u each cast both arguments to
 * ViewHolderFeed and pass the pair to p0_2.j, so an item of any other type throws
 * ClassCastException.
 */
package app.camera.tags;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

import hc.p0_2;

import app.coroutines.x_2;

public final class FeedItemDiff extends x_2 {

    /**
     * One shared instance, passed to the superclass by the DeviceTagAdapter constructor.
     */
    public static final FeedItemDiff INSTANCE = new FeedItemDiff();

    @Override
    public boolean t(final Object oldItem, final Object newItem) {
        return p0_2.j((ViewHolderFeed) oldItem, (ViewHolderFeed) newItem);
    }

    @Override
    public boolean u(final Object oldObject, final Object newObject) {
        final ViewHolderFeed oldItem = (ViewHolderFeed) oldObject;
        final ViewHolderFeed newItem = (ViewHolderFeed) newObject;
        if (oldItem instanceof Device.Tag && newItem instanceof Device.Tag) {
            return p0_2.j(oldItem, newItem);
        }
        return p0_2.j(oldItem, newItem);
    }
}

/*
 * Forwards each value it receives to the adapter's submitList as a raw List, without checking the
 * element type, and returns Unit.
 */
package app.camera;

import app.events.EventListAdapter;
import java.util.List;
import jk.c_2;
import kk.j_2;
import yj.w_2;

public final class CameraListObserver extends j_2 implements c_2 {
    public final EventListAdapter listHandler;

    public CameraListObserver(EventListAdapter listHandler) {
        super(1);
        this.listHandler = listHandler;
    }

    @Override // jk.c_2
    public final Object invoke(Object obj) {
        this.listHandler.submitList((List) obj);
        return w_2.a;
    }
}

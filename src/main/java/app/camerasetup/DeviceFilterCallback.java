/*
 * Feeds data updates into the camera list adapter. classId 0 takes a map of cameras, and any other
 * value takes a list of registered devices. Each path stores its data on the adapter and then
 * rebuilds the rows with buildItems. A null update is ignored, which keeps the earlier data.
 */
package app.camerasetup;

import com.pelvavio.safieviewer.data.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeviceFilterCallback extends kk.j_2 implements jk.c_2 {
    public final int classId;
    public final CameraListAdapter adapter;

    public DeviceFilterCallback(CameraListAdapter cameraListAdapter, int i) {
        super(1);
        this.classId = i;
        this.adapter = cameraListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = yj.w_2.a;
        int i = this.classId;
        CameraListAdapter cameraListAdapter = this.adapter;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                if (map != null) {
                    cameraListAdapter.cameras = map;
                    cameraListAdapter.buildItems();
                }
                return unit;
            default:
                List list = (List) obj;
                if (list != null) {
                    boolean z;
                    // Every non-null device list turns on the adapter's empty state, even when the
                    // list is empty.
                    cameraListAdapter.emptyStateEnabled = true;
                    Iterable iterable = (Iterable) list;
                    ArrayList collection = new ArrayList();
                    // Keeps only sf-ONE devices.
                    for (Object obj2 : iterable) {
                        if (tk.j_2.G1(((Device) obj2).getModel().getModelId(), "sf-ONE", false)) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z) {
                            collection.add(obj2);
                        }
                    }
                    // The filtered copy replaces devices as a whole. The incoming list is not
                    // stored, so with no sf-ONE devices the adapter receives an empty list.
                    cameraListAdapter.devices = collection;
                    cameraListAdapter.buildItems();
                }
                return unit;
        }
    }
}

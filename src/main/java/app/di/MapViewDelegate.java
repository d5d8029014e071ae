/*
 * Mirrors index-based insert, move, remove and clear calls on an ordered list of MapOverlay nodes,
 * calling onAdded, onRemoved or onCleared on the overlays affected. The constructor hands stubs
 * built around this object to the remote map in a fixed sequence of registrations, rethrowing any
 * RemoteException wrapped. Clearing also sends one call to the remote map.
 */
package app.di;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.UiCallbackLambda;
import hc.p0_2;

public final class MapViewDelegate extends h0.a_2 {

    /**
     * The remote map that receives the constructor's registrations and the call made when
     * clearing.
     */
    public final f9.a_2 map;

    /**
     * MapOverlay entries in order; every index passed to a, e and g refers to positions in this
     * list.
     */
    public final ArrayList nodes;

    public MapViewDelegate(f9.a_2 map, f9.b_2 mapView) {
        super(PushLabelViewHolder.INSTANCE);
        p0_2.r("map", map);
        p0_2.r("mapView", mapView);
        this.map = map;
        // Set before this object is handed to any stub below, so nothing reached through a stub
        // sees it null.
        this.nodes = new ArrayList<>();
        // Each listener is registered on the remote map delegate by its transaction code.
        z8.a_2 remote = map.a;
        ListenerWrapper wrapper = new ListenerWrapper(this);
        try {
            f9.y_2 stub = new f9.y_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 89);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        wrapper = new ListenerWrapper(this);
        try {
            f9.x_2 stub = new f9.x_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 83);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        wrapper = new ListenerWrapper(this);
        try {
            f9.z_2 stub = new f9.z_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 85);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        wrapper = new ListenerWrapper(this);
        try {
            f9.a0_2 stub = new f9.a0_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 87);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        wrapper = new ListenerWrapper(this);
        try {
            f9.f_2 stub = new f9.f_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 30);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        wrapper = new ListenerWrapper(this);
        try {
            f9.p_2 stub = new f9.p_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 32);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        wrapper = new ListenerWrapper(this);
        try {
            f9.r_2 stub = new f9.r_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 86);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        wrapper = new ListenerWrapper(this);
        try {
            f9.q_2 stub = new f9.q_2(wrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 84);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        // After eight ListenerWrapper stubs come two different ones: this wraps a MapHolder, and
        // the last wraps the map view with a UI callback.
        MapHolder holder = new MapHolder(this);
        try {
            f9.o_2 stub = new f9.o_2(holder);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 31);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        MapViewWrapper viewWrapper = new MapViewWrapper(mapView, new UiCallbackLambda(1, this));
        try {
            f9.s_2 stub = new f9.s_2(viewWrapper);
            Parcel parcel = remote.d();
            c9.f_2.d(parcel, stub);
            remote.y(parcel, 33);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
    }

    @Override
    public final void a(int i, Object obj) {
        MapOverlay overlay = (MapOverlay) obj;
        p0_2.r("instance", overlay);
        // The index is used directly, so it must lie between 0 and the current size; onAdded runs
        // only once the overlay is in the list.
        this.nodes.add(i, overlay);
        overlay.onAdded();
    }

    @Override
    public final void c(int i, Object obj) {
        // The list is not touched here; overlays enter it only through a.
        p0_2.r("instance", (MapOverlay) obj);
    }

    @Override
    public final void e(int i, int i2, int i3) {
        ArrayList arrayList = this.nodes;
        p0_2.r("<this>", arrayList);
        // Worked example: moving index 1 to 3 with count 1 in [A,B,C,D] gives i4 = 3 - 1 = 2; B is
        // removed and reinserted at 2, giving [A,C,B,D].
        int i4 = i > i2 ? i2 : i2 - i3;
        if (i3 == 1) {
            if (i != i2 + 1 && i != i2 - 1) {
                arrayList.add(i4, arrayList.remove(i));
                return;
            } else {
                // Adjacent positions are swapped in place: from 2 to 3 in [A,B,C,D], set writes C
                // at 3 and returns D, then D goes to 2, giving [A,B,D,C].
                arrayList.set(i, arrayList.set(i2, arrayList.get(i)));
                return;
            }
        }
        // For several nodes the block is held in arrayList2, the source range is cleared, then the
        // block is inserted at i4 in the shortened list.
        List listSubList = arrayList.subList(i, i3 + i);
        ArrayList arrayList2 = zj.o_2.A1(listSubList);
        listSubList.clear();
        arrayList.addAll(i4, arrayList2);
    }

    @Override
    public final void g(int i, int i2) {
        // Each overlay hears onRemoved while still in the list, before its range is dropped.
        for (int i3 = 0; i3 < i2; i3++) {
            ((MapOverlay) this.nodes.get(i + i3)).onRemoved();
        }
        ArrayList arrayList = this.nodes;
        p0_2.r("<this>", arrayList);
        if (i2 == 1) {
            arrayList.remove(i);
        } else {
            arrayList.subList(i, i2 + i).clear();
        }
    }

    @Override
    public final void i() {
        f9.a_2 map = this.map;
        map.getClass();
        try {
            z8.a_2 remote = map.a;
            // The remote call comes first, then each overlay gets onCleared, and only then is the
            // list emptied.
            remote.y(remote.d(), 14);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(e, 6);
        }
        ArrayList arrayList = this.nodes;
        for (MapOverlay overlay : (ArrayList<MapOverlay>) arrayList) {
            overlay.onCleared();
        }
        arrayList.clear();
    }
}

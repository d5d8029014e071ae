// Stand-in for com.google.maps.android.compose.MarkerState (the state the LatLng saver restores) under its shipped name
// app.di.LatLngHolder: it holds the position it is restored with.
package app.di;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngHolder {
    public final LatLng position;

    public LatLngHolder(LatLng position) {
        this.position = position;
    }
}

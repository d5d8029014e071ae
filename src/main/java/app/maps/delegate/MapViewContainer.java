/*
 * Creates a clickable FrameLayout that builds its MapViewImpl from the given context and map
 * options, passing itself in as the container, and keeps it as controller.
 */
package app.maps.delegate;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapViewContainer extends FrameLayout {
    public final MapViewImpl controller;

    public MapViewContainer(Context context, GoogleMapOptions googleMapOptions) {
        super(context);
        controller = new MapViewImpl(this, context, googleMapOptions);
        setClickable(true);
    }
}

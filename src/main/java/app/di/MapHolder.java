/*
 * Holds one MapViewDelegate, passed into a map listener stub at registration.
 */
package app.di;

public final class MapHolder {

    public final MapViewDelegate delegate;

    public MapHolder(MapViewDelegate delegate) {
        this.delegate = delegate;
    }
}

// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Play services maps): southwest and northeast corners.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngBounds implements Parcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel in) {
            LatLng sw = LatLng.CREATOR.createFromParcel(in);
            return new LatLngBounds(sw, LatLng.CREATOR.createFromParcel(in));
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest == null || northeast == null) {
            throw new NullPointerException("southwest and northeast must not be null");
        }
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude (" + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        double lat = point.latitude;
        if (lat < southwest.latitude || lat > northeast.latitude) {
            return false;
        }
        double lng = point.longitude;
        double west = southwest.longitude;
        double east = northeast.longitude;
        return west <= east ? (west <= lng && lng <= east) : (west <= lng || lng <= east);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both corners are written back to back as plain values, southwest first, unlike the library's
     * SafeParcelable layout.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        southwest.writeToParcel(out, flags);
        northeast.writeToParcel(out, flags);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLngBounds && southwest.equals(((LatLngBounds) o).southwest) && northeast.equals(((LatLngBounds) o).northeast);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(southwest, northeast);
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }
}

package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.b0_2;

import com.pelvavio.safieviewer.data.model.Event;

/**
 * Tells its observers, while it has any, whether the device has a default network: an
 * Event(true) when one becomes available and an Event(false) when it is lost.
 */
public final class ConnectivityLiveData extends b0_2<Event<Boolean>> {
    public final ConnectivityManager connectivityManager;

    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(new Event<>(true));
        }

        @Override
        public void onLost(Network network) {
            postValue(new Event<>(false));
        }
    };

    public ConnectivityLiveData(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}

package g;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.service.EarphonesService;

/**
 * Broadcast receivers merged into one class; the kind picks the branch. Kind 8 is the headset
 * receiver of EarphonesService: wired plug events and Bluetooth ACL connect and disconnect.
 */
public final class d0_2 extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public d0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 8 || intent == null || intent.getAction() == null) {
            return;
        }
        EarphonesService service = (EarphonesService) owner;
        boolean connected;
        switch (intent.getAction()) {
            case "android.intent.action.HEADSET_PLUG":
                // state is 1 when a wired headset is plugged in, 0 when it is pulled out
                connected = intent.getIntExtra("state", 0) == 1;
                service.headsetState.i(new Event<>(connected));
                break;
            case "android.bluetooth.device.action.ACL_CONNECTED":
                connected = true;
                break;
            case "android.bluetooth.device.action.ACL_DISCONNECTED":
                connected = false;
                break;
            default:
                return;
        }
        // The connection event fires only when the state changes.
        if (service.headsetConnected != connected) {
            service.headsetConnected = connected;
            service.connectionState.i(new Event<>(connected));
        }
    }
}

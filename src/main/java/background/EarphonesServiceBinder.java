package background;

import android.os.Binder;

import com.pelvavio.safieviewer.service.EarphonesService;

/**
 * The binder EarphonesService hands to the screens that bind it: it gives them the service.
 */
public final class EarphonesServiceBinder extends Binder {
    public final EarphonesService service;

    public EarphonesServiceBinder(EarphonesService service) {
        this.service = service;
    }
}

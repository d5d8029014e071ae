package androidx.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pelvavio.safieviewer.data.model.Device;

/**
 * The app's API 33 reads of its device extras, outlined under this name by the shipped build: the typed
 * getters of Intent and Bundle, which answer null for a value that is not a Device.
 */
public final class l_2 {
    private l_2() {
    }

    /** The "EXTRA_DEVICE" extra of a screen's intent. */
    public static Device k(Intent intent) {
        return intent.getSerializableExtra("EXTRA_DEVICE", Device.class);
    }

    /** The "ARG_DEVICE" argument of a fragment. */
    public static Device t(Bundle bundle) {
        return bundle.getSerializable("ARG_DEVICE", Device.class);
    }
}

/*
 * Keeps the settings button of a description layout in a final field, so callers reach it without
 * looking it up by id again.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.n_2;

/**
 * Holds a description layout's settings button (btn_settings).
 */
public abstract class DescSettingsBindingBase extends n_2 {
    public final Button btnSettings;

    public DescSettingsBindingBase(Object bindingComponent, View root, Button btnSettings) {
        super(0, root, bindingComponent);
        this.btnSettings = btnSettings;
    }
}

/*
 * Abstract binding base that keeps the preset-name edit field as a final field and passes 0 to
 * super.
 */
package app.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PresetNameBaseBinding extends androidx.databinding.n_2 {
    public static final int presetNameFlag = 0;
    public final TextInputEditText presetNameField;

    public PresetNameBaseBinding(Object binding, View root, TextInputEditText edit) {
        super(presetNameFlag, root, binding);
        presetNameField = edit;
    }
}

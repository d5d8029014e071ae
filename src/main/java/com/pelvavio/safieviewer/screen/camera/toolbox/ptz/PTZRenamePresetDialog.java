/*
 * Builds the rename dialog: an input field pre-filled with the current preset name, an OK button
 * whose handler receives the binding, and a cancel button. The name comes from presetName's
 * getValue when the dialog is created. A watcher on the field receives the built dialog.
 */
package com.pelvavio.safieviewer.screen.camera.toolbox.ptz;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.ShippedDialogFragment;
import androidx.navigation.compose.l_2;

import app.camera.ClickHandler;

import com.pelvavio.safieviewer.R;

import g.k_2;

import hc.i0_2;

import app.startup.DependencyProvider;

import timeline.PtzDialogTag;

import app.binding.PresetNameBaseBinding;

import app.ptz3.PresetNameWatcher;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

public final class PTZRenamePresetDialog extends ShippedDialogFragment {

    public final Lazy viewModel;

    public final m_2 presetName;
    public static final PtzDialogTag Companion = new PtzDialogTag(8, 0);

    public PTZRenamePresetDialog() {
        super();
        this.viewModel = i0_2.S(
                g_2.SYNCHRONIZED,
                new DependencyProvider(this, null, 28)
        );
        this.presetName = new m_2(new l_2(14, this));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        if (activity == null) {
            // Without an activity the superclass's default dialog is returned, and the name field
            // is never filled.
            return super.onCreateDialog(bundle);
        }

        PresetNameBaseBinding binding = (PresetNameBaseBinding) DataBindingUtil
                .inflate(
                        activity.getLayoutInflater(),
                        R.layout.dialog_ptz_rename,
                        null,
                        false,
                        null
                );
        TextView textView = binding.presetNameField;
        // The text is set before the watcher is attached below, so pre-filling is not reported to
        // it; only later edits are.
        textView.setText((String) this.presetName.getValue());

        g.l_2 alertDialog2 = new k_2(activity)
                .setView(binding.getRoot())
                .setPositiveButton(
                        R.string.common_ok,
                        new ClickHandler(this, 7, binding)
                )
                .setNegativeButton(R.string.common_cancel, null)
                .create();

        // The watcher needs the built dialog, so it is added only after create().
        textView.addTextChangedListener(new PresetNameWatcher(alertDialog2, 1));
        return alertDialog2;
    }
}

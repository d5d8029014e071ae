/*
 * Builds the register-preset dialog from an inflated text input layout, a registration button and
 * a cancel button. The positive listener receives the input binding and the fragment arguments,
 * and a watcher on the text field receives the built dialog. onStart then disables the positive
 * button once for each newly built dialog.
 */
package com.pelvavio.safieviewer.screen.camera.toolbox.ptz;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pelvavio.safieviewer.R;

import app.devicesettings.DialogClickListener;

import g.k_2;
import g.l_2;

import hc.i0_2;

import app.startup.DependencyProvider;

import timeline.PtzDialogTag;

import app.binding.TextInputBinding;

import app.ptz3.PresetNameWatcher;

import kotlin.Lazy;
import yj.g_2;

public final class PTZRegisterPresetDialog extends DialogFragment {

    public final Lazy viewModel;
    /**
     * Reset to false in every onCreateDialog, so each newly built dialog gets the one-time disable
     * in onStart.
     */
    private boolean positiveButtonInitialised;
    public static final PtzDialogTag Companion = new PtzDialogTag(6, 0);

    public PTZRegisterPresetDialog() {
        super();
        this.viewModel = i0_2.S(
                g_2.SYNCHRONIZED,
                new DependencyProvider(this, null, 27)
        );
    }

    /**
     * Disables the button on the first start of each built dialog only; later starts leave the
     * state set by the text watcher. It does nothing when the dialog is not an l_2.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View button = null;
        l_2 alertDialog2 = dialog instanceof l_2 ? (l_2) dialog : null;
        if (alertDialog2 != null) {
            button = alertDialog2.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        }
        if (button != null && !positiveButtonInitialised) {
            button.setEnabled(false);
            positiveButtonInitialised = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        positiveButtonInitialised = false;
        Activity activity = getActivity();
        // With no activity there is nothing to inflate with, so the superclass's default dialog is
        // returned instead.
        if (activity == null) {
            return super.onCreateDialog(bundle);
        }

        Bundle bundleArguments = getArguments();
        // Missing arguments become an empty Bundle, so the click listener always receives a
        // non-null one.
        if (bundleArguments == null) {
            bundleArguments = new Bundle();
        }

        TextInputBinding textInputBinding = (TextInputBinding) ((TextInputBinding) DataBindingUtil
                .inflate(
                        activity.getLayoutInflater(),
                        R.layout.dialog_ptz_register,
                        null,
                        false,
                        null
                ));

        // The input view was inflated with a null parent because the builder attaches it through
        // setView; the cancel button has no listener of its own.
        l_2 alertDialog2 = new k_2(activity)
                .setView(textInputBinding.getRoot())
                .setPositiveButton(R.string.common_registration, new DialogClickListener(4, this, textInputBinding, bundleArguments))
                .setNegativeButton(R.string.common_cancel, null)
                .create();

        // The watcher is constructed with the built dialog, so it can only be added after create()
        // has returned it.
        textInputBinding.editText.addTextChangedListener(new PresetNameWatcher(alertDialog2, 0));
        return alertDialog2;
    }
}

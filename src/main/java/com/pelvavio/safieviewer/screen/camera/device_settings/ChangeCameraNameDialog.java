/*
 * Builds a non-cancelable alert dialog for renaming a camera. It has an edit text filled in from
 * nameState with the cursor at the end, an OK button whose ClickHandler receives this dialog and
 * the inflated binding, and a Cancel button with no listener. If no activity is attached, it falls
 * back to the default DialogFragment dialog.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.compose.l_2;

import app.binding.BaseEditTextBinding;

import com.pelvavio.safieviewer.R;

import g.k_2;

import hc.p0_2;

import jk.c_2;

import app.camera.ClickHandler;

import yj.m_2;

public final class ChangeCameraNameDialog extends DialogFragment {
    public static final int INITIAL_VALUE = 0;
    public c_2 callback;
    public final m_2 nameState = new m_2(new l_2(3, this));

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        if (activity == null) {
            return super.onCreateDialog(bundle);
        }
        // Back presses and outside touches no longer dismiss the dialog, so it closes only through
        // its buttons.
        setCancelable(false);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Static reads whose only effect is class initialisation.
        int defaultFlag = BaseEditTextBinding.sDefaultFlag;
        DataBinderMapperImpl mapper = d_2.a;
        BaseEditTextBinding binding = (BaseEditTextBinding) n_2.i(layoutInflater, R.layout.dialog_change_camera_name, null, false, null);
        p0_2.q("inflate(...)", binding);
        binding.editText.setText((String) this.nameState.getValue());
        String name = (String) this.nameState.getValue();
        // Puts the cursor after the last character: a name of "Garage" puts it at 6, and a null
        // name puts it at 0.
        binding.editText.setSelection(name != null ? name.length() : 0);
        g.l_2 dialog = new k_2(activity).setView(binding.e).k(R.string.camera_footer_device_info_alter_device_name).setPositiveButton(R.string.common_ok, new ClickHandler(this, 1, binding)).setNegativeButton(R.string.common_cancel, null).create();
        p0_2.q("create(...)", dialog);
        return dialog;
    }
}

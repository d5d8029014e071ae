/*
 * Shows a dialog with a password-change form inflated from dialog_change_password. Unlike the
 * email dialog, it prefills nothing. The OK button's ClickHandler receives the binding and this
 * dialog fragment, and Cancel gets no listener. When no activity is available, the base class's
 * dialog is returned.
 */
package com.pelvavio.safieviewer.screen.user_settings.account_settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.databinding.d_2;
import androidx.fragment.app.ShippedDialogFragment;

import com.pelvavio.safieviewer.R;

import alert.AlertDialog2;
import alert.AlertDialogBuilder;

import app.binding.EditFormBinding;

import app.camera.ClickHandler;

import util.Checks;

public final class ChangePasswordDialog extends ShippedDialogFragment {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog2 create;
        Activity activity = l();
        if (activity == null) {
            // Without an activity there is no inflater or builder, so the base class builds the
            // dialog.
            return super.onCreateDialog(bundle);
        }
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int v = EditFormBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = d_2.a;
        // The binding is held as n_2 after the cast; ClickHandler receives it in that form.
        n_2 inflate = (EditFormBinding) n_2.inflateInternal(layoutInflater,
                R.layout.dialog_change_password, null, false, null);
        Checks.checkNotNullExpression("inflate(...)", inflate);
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setView(inflate.e).setTitle(R.string.account_setting_alter_password)
                .setPositiveButton(R.string.common_ok, new ClickHandler(inflate, 19, this))
                .setNegativeButton(R.string.common_cancel, null);
        create = builder.create();
        Checks.checkNotNullExpression("create(...)", create);
        return create;
    }
}

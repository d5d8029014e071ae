/*
 * Shows a dialog in which the user edits their email address. The edit text is prefilled from
 * emailAddress, which ScreenArgumentProvider supplies lazily. The OK button's ClickHandler
 * receives both the dialog fragment and the binding. When no activity is available, the base
 * class's dialog is returned instead.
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

import app.binding.EditTextBindingBase;

import app.camera.ClickHandler;

import functions.Callback;

import lazy.LazyFacade;

import app.viewmodel.settings.ScreenArgumentProvider;

import util.Checks;

public final class ChangeMailAddressDialog extends ShippedDialogFragment {
    public static final int defaultValue;
    public Callback helper;
    /**
     * Resolved on the first getValue call in onCreateDialog, not at construction.
     */
    public final LazyFacade emailAddress = new LazyFacade(new ScreenArgumentProvider(0, this));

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
        int s = EditTextBindingBase.layoutIndex;
        DataBinderMapperImpl mapper = d_2.a;
        EditTextBindingBase inflate = (EditTextBindingBase) n_2.inflateInternal(layoutInflater,
                R.layout.dialog_change_mail_address, null, false, null);
        Checks.checkNotNullExpression("inflate(...)", inflate);
        inflate.editText.setText((String) emailAddress.getValue());
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setView(inflate.e).setTitle(R.string.account_setting_alter_email)
                .setPositiveButton(R.string.common_ok, new ClickHandler(this, 18, inflate))
                .setNegativeButton(R.string.common_cancel, null);
        create = builder.create();
        Checks.checkNotNullExpression("create(...)", create);
        return create;
    }
}

/*
 * Non-cancelable alert dialog that shows a lazily built error message with a single OK button,
 * whose click goes to a DialogClickListener bound to this fragment. The message is first computed
 * when onCreateDialog reads it.
 */
package com.pelvavio.safieviewer.screen.common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.compose.l_2;

import com.pelvavio.safieviewer.R;

import dialogs.AlertDialog2;
import dialogs.AlertDialogBuilder;

import kotlinsupport.Lazies;
import kotlinsupport.NullChecks;

import app.capture.DialogClickListener;

import lazyinit.LazyFacade;
import lazyinit.LazyMode;
import kotlin.Lazy;

import app.onboarding.DependencyLookup;

public final class GlobalLogoutErrorDialogFragment extends DialogFragment {
    public final Lazy lazyDelegate;
    public final LazyFacade errorMessage;

    public static final int initialState = 0;

    public GlobalLogoutErrorDialogFragment() {
        l_2 messageInitializer = new l_2(15, this);
        this.errorMessage = new LazyFacade(messageInitializer);
        DependencyLookup dependencyLookup = new DependencyLookup(this, 21);
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        this.lazyDelegate = Lazies.lazyOf(lazyMode, dependencyLookup);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        // Without an activity the builder has no context, so the default DialogFragment dialog is
        // returned and the message is never read.
        if (activity == null) {
            return super.onCreateDialog(bundle);
        }

        // setCancelable(false) stops back presses and outside touches from dismissing the dialog,
        // so the user has to press OK.
        setCancelable(false);

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        // This first read runs the message initializer, and the cast fails if that initializer
        // produces something other than a String.
        String message = (String) this.errorMessage.getValue();
        alertDialogBuilder.params.message = message;
        g.l_2 dialog = alertDialogBuilder.setPositiveButton(R.string.common_ok, new DialogClickListener(8, this)).create();
        NullChecks.checkResult("create(...)", dialog);

        return dialog;
    }
}

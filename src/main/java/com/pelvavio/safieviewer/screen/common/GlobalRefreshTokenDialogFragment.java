/*
 * Dialog that launches a token refresh job on the host activity's AuthViewModel and shows a fixed
 * refresh-token error message with a bare OK button. The view model is resolved lazily from the
 * activity's ViewModelStore, so it is the same instance that the activity and its other fragments
 * get, not one scoped to this dialog.
 */
package com.pelvavio.safieviewer.screen.common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import app.auth.AuthViewModel;
import app.auth.RefreshTokenJob;

import coroutines.CoroutineBuilders;

import dialogs.AlertDialog2;
import dialogs.AlertDialogBuilder;

import kotlinsupport.Lazies;
import kotlinsupport.NullChecks;

import app.main.support.ErrorHandlerCallback;

import hc.e1_2;

import kk.v_2;

import lazyinit.LazyMode;
import kotlin.Lazy;

public final class GlobalRefreshTokenDialogFragment extends DialogFragment {
    public final Lazy refreshTokenState;

    public GlobalRefreshTokenDialogFragment() {
        // The host activity's AuthViewModel (the merged activity-view-model lazies take only the
        // shipped Fragment, which a DialogFragment is not).
        this.refreshTokenState = Lazies.lazyOf(LazyMode.NONE, () -> {
            // requireActivity throws IllegalStateException when the fragment is detached, so this
            // lazy value may only be read first after attachment, as onCreateDialog does.
            FragmentActivity activity = requireActivity();
            return e1_2.m0(v_2.a(AuthViewModel.class), activity.getViewModelStore(), activity.getDefaultViewModelCreationExtras(), null, e1_2.L(this), null);
        });
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // When detached, no refresh is launched and the base dialog is returned.
            return super.onCreateDialog(bundle);
        }

        AuthViewModel authViewModel = (AuthViewModel) this.refreshTokenState.getValue();
        // The job is launched in the view model's scope, not the dialog's. Each call to
        // onCreateDialog, for example after the dialog is recreated, starts another refresh.
        CoroutineBuilders.launch(authViewModel.scope, new ErrorHandlerCallback(authViewModel), 0, new RefreshTokenJob(authViewModel, null), 2);

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        alertDialogBuilder.setMessage(R.string.api_global_error_refresh_token);
        // OK gets no click listener, so nothing in this class reacts to the press.
        g.l_2 dialog = alertDialogBuilder.setPositiveButton(R.string.common_ok, null).create();
        NullChecks.checkResult("create(...)", dialog);

        return dialog;
    }
}

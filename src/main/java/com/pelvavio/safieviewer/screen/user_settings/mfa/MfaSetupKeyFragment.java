/*
 * Shows the one-time-password setup key for multi-factor authentication. onCreateView inflates
 * fragment_mfa_setup_key and keeps the binding. T() sets the setup-key title when the host has an
 * action bar. onViewCreated reads the secret synchronously from the settings object, puts it into
 * commonButtonMessage and wires two MfaSetupKeyClickListener modes to the close and cb buttons. No
 * observers are registered, so the text shown is the secret as it was when the view was created.
 */
package com.pelvavio.safieviewer.screen.user_settings.mfa;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import actionbar.ActionBarController;

import app.auth3.MfaHelper;
import app.auth3.MfaSetupKeyClickListener;

import app.binding.CommonButtonsBindingBase;

import app.snapshot.DependencyProvider;

import lazy.LazyMode;
import kotlin.Lazy;

import app.remote.SessionManager;

import app.di3.AppSettingsRepository;

import util.Checks;
import util.LazyFactory;

public final class MfaSetupKeyFragment extends b0_2 {
    public static final MfaHelper factory = new MfaHelper(3, 0);
    /**
     * Although typed as a plain Lazy, onViewCreated casts its value to AppSettingsRepository and
     * then to SessionManager. The provider must therefore yield an object of both types, or that
     * line throws ClassCastException.
     */
    public final Lazy viewModel = LazyFactory.create(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 18));
    /**
     * Set in onCreateView; onViewCreated requires it to be non-null.
     */
    public CommonButtonsBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        // Reading these statics initializes the binding classes.
        int state = CommonButtonsBindingBase.ROOT_VISIBILITY;
        DataBinderMapperImpl mapper = d_2.a;
        CommonButtonsBindingBase binding = (CommonButtonsBindingBase) n_2.inflateInternal(
                inflater,
                com.pelvavio.safieviewer.R.layout.fragment_mfa_setup_key,
                container,
                false,
                null
        );
        Checks.checkExpression("inflate(...)", binding);
        // Stored before returning so that onViewCreated, which reads the field, finds it.
        this.binding = binding;
        View root = binding.e;
        Checks.checkExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity activity = l();
        a_2 appCompatActivity;
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        } else {
            appCompatActivity = null;
        }
        // With no a_2 host or no action bar controller, the title is not set and nothing fails.
        if (appCompatActivity != null) {
            ActionBarController actionBarController = appCompatActivity.C();
            if (actionBarController != null) {
                actionBarController.show();
                actionBarController.setTitle(com.pelvavio.safieviewer.R.string.mfa_setting_setup_key_title);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        CommonButtonsBindingBase binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Expects the MFA setting and its OTP entry to be present. The call chain has no null
        // checks, so a null at either step throws here.
        String secret = ((SessionManager) (AppSettingsRepository) viewModel.getValue()).getMfaSetting().getOtp().getSecret();
        binding.commonButtonMessage.setText(secret);
        // LinkMovementMethod lets link spans in commonButtonTxt respond to taps.
        binding.commonButtonTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // The same listener class serves both buttons: mode 0 goes on the close button and mode 1
        // on commonButtonCb.
        MfaSetupKeyClickListener closeListener = new MfaSetupKeyClickListener(this, 0);
        binding.commonButtonClose.setOnClickListener(closeListener);
        MfaSetupKeyClickListener actionListener = new MfaSetupKeyClickListener(this, 1);
        binding.commonButtonCb.setOnClickListener(actionListener);
    }
}

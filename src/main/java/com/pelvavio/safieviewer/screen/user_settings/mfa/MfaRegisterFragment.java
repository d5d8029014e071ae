/*
 * Presents the MFA registration prompt with a negative and a positive choice. F adds a back-press
 * callback to the host's OnBackPressedDispatcher, and T sets the register-app title. onViewCreated
 * makes links in the message clickable and wires both buttons to RegisterClickListener.
 */
package com.pelvavio.safieviewer.screen.user_settings.mfa;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import backpress.OnBackPressedHelper;

import app.binding.TwoButtonBinding;

import app.ui.callbacks.UiCallbackLambda;

import lang.LazyMode;
import kotlin.Lazy;

import app.auth3.MfaSettingsHelper;
import mfa.RegisterClickListener;

import app.snapshot.DependencyProvider;

import util.KotlinFunctions;

public final class MfaRegisterFragment extends b0_2 {
    public static final MfaSettingsHelper Companion = new MfaSettingsHelper(1, 0);
    public TwoButtonBinding binding;
    /**
     * Resolved through DependencyProvider with this fragment on the first getValue().
     */
    public final Lazy viewModel = KotlinFunctions.lazyOf(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 16));

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        OnBackPressedDispatcher dispatcher = a0().P;
        // The callback is registered with this fragment passed alongside it, and the back presses
        // it handles go to UiCallbackLambda with selector 27.
        OnBackPressedHelper.addCallback(dispatcher, this, new UiCallbackLambda(27, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TwoButtonBinding twoButtonBinding = (TwoButtonBinding) n_2.inflateInternal(inflater, R.layout.fragment_mfa_register, container, false, null);
        this.binding = twoButtonBinding;
        View view = twoButtonBinding.e;
        return view;
    }

    @Override
    public final void T() {
        this.m0 = true;
        a_2 appCompatActivity = null;
        FragmentActivity activity = l();
        // If the host is not an a_2, the title stays as it was.
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        }
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.clearTitle();
                actionBar.setTitle(R.string.mfa_setting_register_app_title);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TwoButtonBinding twoButtonBinding = this.binding;
        // This is needed for links in messageView to react to taps.
        twoButtonBinding.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // One listener class serves both buttons, with selector 0 for negativeButton and 1 for
        // positiveButton.
        twoButtonBinding.negativeButton.setOnClickListener(new RegisterClickListener(this, 0));
        twoButtonBinding.positiveButton.setOnClickListener(new RegisterClickListener(this, 1));
    }
}

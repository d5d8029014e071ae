/*
 * Final screen of MFA setup: T sets the done title and disables the action bar home button, and
 * onViewCreated wires the single rounded button to ClickDispatcher.
 */
package com.pelvavio.safieviewer.screen.user_settings.mfa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.binding.RoundedButtonBinding;

import app.share3.ClickDispatcher;

import lang.LazyMode;
import kotlin.Lazy;

import app.auth3.MfaHelper;

import app.snapshot.DependencyProvider;

import util.KotlinFunctions;

public final class MfaSettingDoneFragment extends b0_2 {
    public static final MfaHelper Companion = new MfaHelper(2, 0);
    public RoundedButtonBinding binding;
    /**
     * Resolved through DependencyProvider on the first getValue().
     */
    public final Lazy viewModel = KotlinFunctions.lazyOf(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 17));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoundedButtonBinding roundedButtonBinding = (RoundedButtonBinding) n_2.inflateInternal(inflater, R.layout.fragment_mfa_setting_done, container, false, null);
        this.binding = roundedButtonBinding;
        View view = roundedButtonBinding.e;
        return view;
    }

    @Override
    public final void T() {
        this.m0 = true;
        FragmentActivity activity = l();
        // Each action bar change is skipped when the host is not an a_2 or has no action bar.
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.clearTitle();
                actionBar.setTitle(R.string.mfa_setting_done_title);
            }
        }
        // No method in this class turns the home button back on, unlike MfaInputOtpFragment, whose
        // U does.
        FragmentActivity activity2 = l();
        a_2 appCompatActivity2 = activity2 instanceof a_2 ? (a_2) activity2 : null;
        if (appCompatActivity2 != null) {
            ActionBarController actionBar2 = appCompatActivity2.C();
            if (actionBar2 != null) {
                actionBar2.setHomeButtonEnabled(false);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RoundedButtonBinding roundedButtonBinding = this.binding;
        // ClickDispatcher is the same class the OTP screen uses for its action button, here given
        // selector 26 instead of 25.
        roundedButtonBinding.roundedButton.setOnClickListener(new ClickDispatcher(26, this));
    }
}

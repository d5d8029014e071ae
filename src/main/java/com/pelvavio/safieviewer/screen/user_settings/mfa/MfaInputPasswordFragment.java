/*
 * Asks for the account password during MFA setup or removal. unregisterFlag, computed by
 * ScreenArgumentProvider, decides which description and button label are shown. The action button
 * listener and a text watcher on the input field are attached whichever text is used. Five
 * AuthViewModel streams are then observed, each reached through getViewModel().
 */
package com.pelvavio.safieviewer.screen.user_settings.mfa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.x2_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.viewmodel.settings.ScreenArgumentProvider;

import app.binding.InputFormBinding2;

import app.devicesettings.EventDialogObserver;

import lang.LazyFacade;
import lang.LazyMode;
import kotlin.Lazy;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import app.share.FragmentClickListener;

import app.auth3.AuthViewModel;
import app.auth3.MfaSettingsHelper;
import app.auth3.PasswordEventObserver;

import app.camera.ScreenObserver;

import util.KotlinFunctions;

public final class MfaInputPasswordFragment extends b0_2 {
    public static final MfaSettingsHelper Companion = new MfaSettingsHelper(0, 0);
    public InputFormBinding2 binding;
    public final Lazy viewModelLazy = KotlinFunctions.lazyOf(LazyMode.NONE, new ViewModelFactory(this, new FragmentViewProvider(8, this), 13));
    /**
     * The value is cast to Boolean where it is read, so ScreenArgumentProvider must yield a
     * non-null Boolean or onViewCreated throws.
     */
    public final LazyFacade unregisterFlag = new LazyFacade(new ScreenArgumentProvider(4, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InputFormBinding2 inputFormBinding2 = (InputFormBinding2) n_2.inflateInternal(inflater, R.layout.fragment_mfa_input_password, container, false, null);
        this.binding = inputFormBinding2;
        View view = inputFormBinding2.e;
        return view;
    }

    @Override
    public final void T() {
        this.m0 = true;
        a_2 appCompatActivity = null;
        FragmentActivity activity = l();
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        }
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.clearTitle();
                actionBar.setTitle(R.string.mfa_setting_password_title);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = n();
        // With no context, no texts, listeners or observers are set.
        if (context == null) {
            return;
        }
        InputFormBinding2 inputFormBinding2 = this.binding;
        // A false flag swaps in the unregister description and the confirm label; a true flag
        // keeps the texts from fragment_mfa_input_password.
        if (!((Boolean) this.unregisterFlag.getValue()).booleanValue()) {
            String description = s(R.string.mfa_setting_unregister_password_description);
            inputFormBinding2.messageText.setText(description);
            inputFormBinding2.actionButton.setText(s(R.string.common_confirm));
        }
        // This listener is set whichever branch ran above, and it receives the binding and the
        // context as well as the fragment.
        inputFormBinding2.actionButton.setOnClickListener(new FragmentClickListener(inputFormBinding2, this, context, 8));
        // Because x2_2 is registered as a text watcher, it is called on every edit of inputEdit.
        x2_2 textWatcher = new x2_2(13, inputFormBinding2);
        inputFormBinding2.inputEdit.addTextChangedListener(textWatcher);
        // Login and OTP events share PasswordEventObserver, told apart by selectors 0 and 1, while
        // refresh and MFA failures each get their own dialog observer.
        getViewModel().getLoginEvents().e(v(), new PasswordEventObserver(this, 0));
        getViewModel().getOtpEvents().e(v(), new PasswordEventObserver(this, 1));
        getViewModel().getErrorMessages().e(v(), new ScreenObserver(8, inputFormBinding2));
        getViewModel().getRefreshFailures().e(v(), new EventDialogObserver(context, 21));
        getViewModel().getMfaFailures().e(v(), new EventDialogObserver(context, 22));
    }

    /**
     * Casts the lazy value. The first call builds the AuthViewModel through ViewModelFactory, and
     * later calls return that same instance.
     */
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }
}

/*
 * Runs the OTP input step of MFA setup. T sets the title and turns the home button off, and U
 * turns it back on, so the two must stay paired. onViewCreated builds the description with a
 * clickable highlighted phrase and attaches the two button listeners. It then subscribes observers
 * to the SettingsViewModel's login state, error, navigation and progress streams, passing v() with
 * each.
 */
package com.pelvavio.safieviewer.screen.user_settings.mfa;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.binding.FormBaseBinding;

import app.share3.ClickDispatcher;

import app.devicesettings.EventDialogObserver;

import lang.LazyMode;
import kotlin.Lazy;

import app.login.FragmentViewProvider;
import app.login.ViewClickHandler;
import app.login.ViewModelFactory;

import app.auth3.MfaHelper;
import app.auth3.RegisterLinkSpan;
import app.auth3.SettingsViewModel;

import app.snapshot.DependencyProvider;

import app.camera.ScreenObserver;

import text.StringTextKt;

import util.KotlinFunctions;

public final class MfaInputOtpFragment extends b0_2 {
    public static final MfaHelper Companion = new MfaHelper(0, 0);
    public FormBaseBinding binding;
    /**
     * The SettingsViewModel is built through ViewModelFactory on the first getValue(), and each
     * read in onViewCreated returns that instance.
     */
    public final Lazy viewModel = KotlinFunctions.lazyOf(LazyMode.NONE, new ViewModelFactory(this, new FragmentViewProvider(7, this), 12));
    /**
     * A separate lazy value, resolved through DependencyProvider with this fragment in
     * LazyMode.SYNCHRONIZED rather than NONE.
     */
    public final Lazy sharedViewModel = KotlinFunctions.lazyOf(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 14));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FormBaseBinding formBaseBinding = (FormBaseBinding) n_2.inflateInternal(inflater, R.layout.fragment_mfa_input_otp, container, false, null);
        this.binding = formBaseBinding;
        View view = formBaseBinding.e;
        return view;
    }

    @Override
    public final void T() {
        this.m0 = true;
        FragmentActivity activity = l();
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.clearTitle();
                actionBar.setTitle(R.string.mfa_setting_input_otp_title);
            }
        }
        // l() is looked up again here, and a host that is not an a_2 skips this step as well as
        // the title.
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
    public final void U() {
        this.m0 = true;
        // Undoes the home-button change that T makes; this is the only place in this class that
        // turns the home button back on.
        FragmentActivity activity = l();
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = n();
        // With no context, no text, listeners or observers are set up.
        if (context == null) {
            return;
        }
        FormBaseBinding formBaseBinding = this.binding;
        // LinkMovementMethod lets taps on spans inside messageText reach those spans; without it
        // RegisterLinkSpan would never receive the click.
        formBaseBinding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        String highlight = s(R.string.mfa_setting_input_otp_description_second_highlight);
        TextView textView = formBaseBinding.messageText;
        // highlight is passed as the argument to the second description resource, and the span
        // below needs it to appear in the resulting text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(t(R.string.mfa_setting_input_otp_description_second, highlight));
        // Make the highlighted part of the description clickable.
        RegisterLinkSpan registerLinkSpan = new RegisterLinkSpan(this);
        // Only the first occurrence is linked. For the text "Open the app" with highlight "app",
        // start is 9 and the span covers 9 to 9 + 3 = 12.
        int start = StringTextKt.indexOf(spannableStringBuilder, highlight, 0, false, 6);
        spannableStringBuilder.setSpan(registerLinkSpan, start, StringTextKt.indexOf(spannableStringBuilder, highlight, 0, false, 6) + highlight.length(), 33);
        textView.setText(spannableStringBuilder);
        // The rounded button's listener also receives the binding, while the action button's
        // ClickDispatcher receives only this fragment.
        ViewClickHandler viewClickHandler = new ViewClickHandler(formBaseBinding, 8, this);
        formBaseBinding.roundedButton.setOnClickListener(viewClickHandler);
        ClickDispatcher clickDispatcher = new ClickDispatcher(25, this);
        formBaseBinding.actionButton.setOnClickListener(clickDispatcher);
        // All four streams are observed with v(). loginState and errorEvent go to ScreenObserver
        // instances that hold this fragment and the binding, and navigation and progress go to
        // EventDialogObserver instances built from the context.
        Lazy lazy = this.viewModel;
        ((SettingsViewModel) lazy.getValue()).loginState.e(v(), new ScreenObserver(6, this));
        ((SettingsViewModel) lazy.getValue()).errorEvent.e(v(), new ScreenObserver(7, formBaseBinding));
        ((SettingsViewModel) lazy.getValue()).navigation.e(v(), new EventDialogObserver(context, 19));
        ((SettingsViewModel) lazy.getValue()).progress.e(v(), new EventDialogObserver(context, 20));
    }
}

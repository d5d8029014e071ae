/*
 * Shows the withdrawal-complete view with a single button and sets the action bar title when T
 * runs. In onViewCreated it installs a back-press callback and the button's click handler.
 * onViewCreated needs the binding set in onCreateView, so the two must run in that order. Its
 * Companion is read by WithdrawDoneActivity to pick this fragment's tag.
 */
package com.pelvavio.safieviewer.screen.user_settings.withdraw_done;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import app.auth3.MfaHelper;
import app.binding.ButtonRowProvider;
import app.share3.ClickDispatcher;
import app.ui.callbacks.UiCallbackLambda;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import runtime.Intrinsics;

import actionbar.ActionBarController;

import backpress.OnBackPressedHelper;

import bindings.ViewBindings;

public final class WithdrawDoneFragment extends b0_2 {
    /**
     * Static and shared. WithdrawDoneActivity reads its variant to choose the tag this fragment is
     * added under.
     */
    public static final MfaHelper Companion = new MfaHelper(8, 0);
    public ButtonRowProvider binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View view = layoutInflater.inflate(R.layout.fragment_withdraw_done, container, false);
        // i holds the ID being checked, so the thrown message names the first missing view. If the
        // button is absent, the message names button_withdraw_done_to_login_screen.
        int i = R.id.button_withdraw_done_to_login_screen;
        CommonRoundedButton commonRoundedButton = (CommonRoundedButton) ViewBindings.findChildViewById(view, R.id.button_withdraw_done_to_login_screen);
        if (commonRoundedButton != null) {
            i = R.id.text_withdraw_done_message;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_withdraw_done_message)) != null) {
                i = R.id.text_withdraw_done_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_withdraw_done_title)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // Only the root and the button are kept. The title and message views just have
                    // to exist.
                    this.binding = new ButtonRowProvider(constraintLayout, commonRoundedButton, 1);
                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void T() {
        ActionBarController actionBarController;
        m0 = true;
        FragmentActivity activity = l();
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null && (actionBarController = appCompatActivity.C()) != null) {
            actionBarController.reset();
            actionBarController.setTitle(R.string.account_setting_withdraw_done);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        androidx.fragment.app.e0_2 activity = l();
        // With no host activity, neither the back-press callback nor the button listener is
        // installed.
        if (activity == null) {
            return;
        }
        OnBackPressedDispatcher dispatcher = activity.P;
        Intrinsics.checkNotNullExpressionValue("<get-onBackPressedDispatcher>(...)", dispatcher);
        // While this callback is registered and enabled, back presses that reach the dispatcher go
        // to the UiCallbackLambda instead of the default back handling.
        OnBackPressedHelper.addCallback(dispatcher, this, new UiCallbackLambda(28, this));
        ButtonRowProvider bn = this.binding;
        if (bn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bn.button.setOnClickListener(new ClickDispatcher(28, this));
    }
}
